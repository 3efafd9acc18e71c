/*
 * Reads run formatting from the children of an rPr element into a PropertySet keyed by integer
 * ids. readRunProperties walks those children. Any child written with the w14 prefix is first
 * decoded into effect, fill, 3D or typography values, and every child is then handed to
 * readRunProperty. readRunProperty looks up the child's local name in PROPERTY_NAMES and switches
 * on its position, so each case number there stands for one name. rFonts attributes go through
 * readFonts, and language tags go through putLanguage. A nested rPr goes back into
 * readRunProperties, and rPrChange is passed to the rPrChangeHandler field, which must be set
 * before such an element is read.
 */
package app.chart;

public final class RunPropertyReader extends DocxRunPropertyReaderBase {
    /**
     * One table serves both element names and attribute names, so the switches in this class use
     * its positions for both. For example, 30 is the color element and also the color attribute on
     * u, and 81 is the val attribute. Inserting, removing or reordering an entry shifts every case
     * number after it, and each switch would then have to be renumbered.
     */
    public static final util.NameTable PROPERTY_NAMES = new util.NameTable(new String[]{
            "glow", "shadow", "reflection", "textOutline", "textFill",
            "scene3d", "props3d", "stylisticSets", "ligatures", "numForm", "numSpacing",
            "cntxtAlts", "rStyle", "rFonts", "font", "b", "bCs", "i", "iCs", "caps", "smallCaps", "strike",
            "dstrike", "outline", "emboss", "imprint", "noProof", "vanish", "snapToGrid", "webHidden", "color",
            "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "u", "effect", "bdr", "shd", "fitText",
            "vertAlign", "rtl", "cs", "em", "lang", "specVanish", "rPrChange", "ins", "del", "moveFrom",
            "moveTo", "lit", "nor", "scr", "sty", "brk", "aln", "oMath", "eastAsianLayout", "pStyle", "textAlignment",
            "t", "rPr", "r", "ascii", "hAnsi", "eastAsia", "hint", "asciiTheme", "hAnsiTheme", "eastAsiaTheme",
            "cstheme", "csTheme", "id", "vert", "vertCompress", "combine", "combineBrackets", "val", "themeColor",
            "themeShade", "themeTint", "bidi"
    });

    /**
     * Used only for rPrChange, and the call goes through this field without a null check, so it
     * has to be assigned before any run properties containing rPrChange are read.
     */
    public RevisionReader rPrChangeHandler;

    /**
     * "x-none" is stored as 0. Every other string is converted with util.Locales.toLanguageId
     * before being stored under key.
     */
    public static void putLanguage(PropertySet props, int key, String language) {
        if ("x-none".equals(language)) {
            props.put(key, 0);
        } else {
            props.put(key, util.Locales.toLanguageId(language, true));
        }
    }

    @Override
    public final void readRunProperties(DocumentReader rdr, PropertySet oBag) {
        xml.XmlReader xpp = rdr.parser();

        String name;

        // Each pass handles one child of rPr, and the loop ends when nextChild returns false. The
        // same PropertySet collects values from every child, so a later child writing the same key
        // replaces the earlier value.
        while (xpp.nextChild(0, "rPr")) {
            // w14 elements are read here, the element is then also passed on to readRunProperty
            if ("w14".equals(((util.XmlName) xpp.current).prefix())) {
                String sVal;
                // The shared unit context is reset before each w14 element, so values read by the
                // effect and 3D readers do not inherit state left over from the previous child.
                rdr.units.reset();
                // This cast requires the reader to be a DrawingMLReader whenever a w14 element
                // appears. Any other DocumentReader would raise a ClassCastException here. Because
                // reader is rdr, units below is the same context that was just reset.
                DrawingMLReader reader = (DrawingMLReader) rdr;
                ElementReader element = reader.element;
                name = ((util.XmlName) element.current).localName();
                UnitContext units = reader.units;
                // The case numbers are positions 0 to 11 of PROPERTY_NAMES, from glow through
                // cntxtAlts. Any other w14 name is skipped by the default branch.
                switch (PROPERTY_NAMES.indexOf(name)) {
                    case 0: /* glow */
                        oBag.put(810, EffectReader.read(reader));
                        break;
                    case 1: /* shadow */
                        oBag.put(815, EffectReader.read(reader));
                        break;
                    case 2: /* reflection */
                        oBag.put(820, EffectReader.read(reader));
                        break;
                    case 3: /* textOutline */
                        oBag.put(825, OutlineReader.read(reader));
                        break;
                    case 4: /* textFill */ {
                        // Children of textFill are offered to the FillReader in order, and the
                        // first one that yields a non-null FillStyle is kept, ending the loop. If
                        // no child yields a fill, or there are no children, null is stored under
                        // 830.
                        FillReader fillReader = new FillReader(reader);
                        FillStyle fill = null;
                        sVal = ((util.XmlName) reader.element.current).localName();

                        while (reader.element.nextChild(0, sVal)) {
                            FillStyle next = fillReader.next();
                            if (next != null) {
                                fill = next;
                                break;
                            }
                        }
                        oBag.put(830, fill);
                        break;
                    }
                    case 5: /* scene3d */
                        oBag.put(835, Scene3dReader.readScene(reader, false, units));
                        break;
                    case 6: /* props3d */
                        oBag.put(840, Scene3dReader.readProperties(reader, false, units));
                        break;
                    case 7: /* stylisticSets */ {
                        // Builds a bit mask in which each enabled styleSet id switches on one bit.
                        // The mask starts at 0, so an empty stylisticSets element stores 0.
                        int styleSets = 0;
                        sVal = ((util.XmlName) element.current).localName();
                        while (element.nextChild(0, sVal))
                        {
                            // A child is ignored unless its local name is styleSet and its boolean
                            // value is true. booleanValue is only evaluated for styleSet children
                            // because of the short-circuit &&.
                            if (!(("styleSet".equals(((util.XmlName) element.current).localName())) && element.booleanValue()))
                                continue;
                            String id = element.attribute("id", null);
                            // TypographyTables.NAMES positions 23 to 42 map to bits 0 to 19, each
                            // bit being the position minus 23. For example, position 25 sets bit
                            // 2, which adds 4 to the mask. Ids outside that range add nothing.
                            switch (TypographyTables.NAMES.indexOf(id))
                            {
                                case 23:
                                    styleSets |= 1 << 0;
                                    break;

                                case 24:
                                    styleSets |= 1 << 1;
                                    break;

                                case 25:
                                    styleSets |= 1 << 2;
                                    break;

                                case 26:
                                    styleSets |= 1 << 3;
                                    break;

                                case 27:
                                    styleSets |= 1 << 4;
                                    break;

                                case 28:
                                    styleSets |= 1 << 5;
                                    break;

                                case 29:
                                    styleSets |= 1 << 6;
                                    break;

                                case 30:
                                    styleSets |= 1 << 7;
                                    break;

                                case 31:
                                    styleSets |= 1 << 8;
                                    break;

                                case 32:
                                    styleSets |= 1 << 9;
                                    break;

                                case 33:
                                    styleSets |= 1 << 10;
                                    break;

                                case 34:
                                    styleSets |= 1 << 11;
                                    break;

                                case 35:
                                    styleSets |= 1 << 12;
                                    break;

                                case 36:
                                    styleSets |= 1 << 13;
                                    break;

                                case 37:
                                    styleSets |= 1 << 14;
                                    break;

                                case 38:
                                    styleSets |= 1 << 15;
                                    break;

                                case 39:
                                    styleSets |= 1 << 16;
                                    break;

                                case 40:
                                    styleSets |= 1 << 17;
                                    break;

                                case 41:
                                    styleSets |= 1 << 18;
                                    break;

                                case 42:
                                    styleSets |= 1 << 19;
                                    break;

                                default:
                                    break;
                            }
                        }
                        oBag.put(865, styleSets);
                        break;
                    }
                    case 8: /* ligatures */ {
                        int ligatures;
                        sVal = element.attribute("val", null);

                        // none stores 0 and all stores 15, which is the four flags below combined.
                        // Any other value is checked for each keyword separately and the matching
                        // flags are ORed together. For example, a value containing standard and
                        // historical gives 1 | 4 = 5.
                        if ("none".equals(sVal))
                            ligatures = 0;
                        else if ("all".equals(sVal))
                            ligatures = 15;
                        else
                        {
                            ligatures = (util.Strings.contains(sVal, "standard", true)) ? 1 : 0;
                            ligatures |= (util.Strings.contains(sVal, "contextual", true)) ? 2 : 0;
                            ligatures |= (util.Strings.contains(sVal, "historical", true)) ? 4 : 0;
                            ligatures |= (util.Strings.contains(sVal, "discretional", true)) ? 8 : 0;
                        }
                        oBag.put(850, ligatures);
                        break;
                    }
                    case 9: /* numForm */ {
                        int numberForm;
                        sVal = element.attribute("val", null);
                        // Positions 19 and 20 in TypographyTables.NAMES become 1 and 2. Any other
                        // value, including a missing attribute, stores 0.
                        switch (TypographyTables.NAMES.indexOf(sVal)) {
                            case 19:
                                numberForm = 1;
                                break;
                            case 20:
                                numberForm = 2;
                                break;
                            default:
                                numberForm = 0;
                        }
                        oBag.put(855, numberForm);
                        break;
                    }
                    case 10: /* numSpacing */ {
                        int numberSpacing;
                        sVal = element.attribute("val", null);
                        // Positions 21 and 22 in TypographyTables.NAMES become 1 and 2. Anything
                        // else stores 0.
                        switch (TypographyTables.NAMES.indexOf(sVal)) {
                            case 21:
                                numberSpacing = 1;
                                break;
                            case 22:
                                numberSpacing = 2;
                                break;
                            default:
                                numberSpacing = 0;
                        }
                        oBag.put(860, numberSpacing);
                        break;
                    }
                    case 11: /* cntxtAlts */
                        oBag.put(870, element.booleanValue());
                        break;
                    default:
                        element.skip();
                        break;
                }
            }

            // When the cursor already sits on the closing rPr, the loop stops here, so
            // readRunProperty is never handed the end tag.
            if (xpp.isEnd("rPr"))
            {
                break;
            }

            // Passes false for compatMode, so sz and szCs are always stored when they arrive
            // through this path.
            readRunProperty(rdr, oBag, false);
        }
    }

    @Override
    public final void readRunProperty(DocumentReader rdr, PropertySet oBag, boolean compatMode) {
        // The parser returned here is used both for the element and for its attributes. For
        // attribute loops, curr is captured from xpp.current before the loop and read inside it.
        PropertyParser xpp = rdr.parser();
        String name = ((util.XmlName) xpp.current).localName();
        UnitContext units = rdr.units;

        int id;
        String sVal;
        int iVal;

        id = PROPERTY_NAMES.indexOf(name);
        util.XmlName curr = (util.XmlName) xpp.current;
        switch (id) {
            // The w14 shadow was already stored under 815 by readRunProperties. Skipping the
            // namespace returned by Namespaces.uri(20, ...) keeps that same element from also
            // being read as the plain shadow toggle under 100.
            case 1: /* shadow */
                // The namespace is compared with Namespaces.uri(20, ...), whose second argument
                // depends on whether the unit mode is 2. A shadow element in any other namespace
                // is read as a toggle.
                if (!util.Strings.areEqual(curr.namespace(), Namespaces.uri(20, units.mode == 2))) {
                    oBag.put(100, xpp.toggleValue());
                }
                break;
            // Toggle properties such as vanish, caps, i, strike and the others below each store
            // xpp.toggleValue() under their own key. No other step is involved.
            case 27: /* vanish */
                oBag.put(130, xpp.toggleValue());
                break;
            case 12: /* rStyle */
                // Style ids are resolved through the reader with category 10, so the bag holds
                // whatever resolveStyle returns rather than the raw val text.
                oBag.put(50, rdr.resolveStyle(10, xpp.attribute("val", null)));
                break;
            case 31: /* spacing */
                oBag.put(150, xpp.lengthValue(units));
                break;
            case 15: /* b */
                try {
                    oBag.put(60, xpp.toggleValue());
                } catch (IllegalStateException illegals) {
                    illegals.getMessage();
                }
                break;
            case 30: /* color */
                // The four color keys are cleared first, so attributes missing from this element
                // cannot leave values from an earlier color element. For example, a color element
                // carrying only themeColor ends with 500 set and 160 absent.
                oBag.remove(160);
                oBag.remove(500);
                oBag.remove(510);
                oBag.remove(520);
                // Attribute names are looked up in the same PROPERTY_NAMES table. Attributes other
                // than val, themeColor, themeShade and themeTint are ignored.
                while (xpp.nextAttribute(true)) {
                    switch (PROPERTY_NAMES.indexOf(curr.localName())) {
                        case 81: /* val */
                            oBag.put(160, RunValues.parseColor(curr.value()));
                            break;
                        case 82: /* themeColor */
                            oBag.put(500, curr.value());
                            break;
                        case 83: /* themeShade */
                            oBag.put(510, curr.value());
                            break;
                        case 84: /* themeTint */
                            oBag.put(520, curr.value());
                            break;
                    }
                }
                break;
            case 32: /* w */ {
                sVal = xpp.attribute("val", null);
                // A null or empty val stores nothing, so any earlier value under 290 stays in
                // place. Other values are parsed as a scale using the current unit context.
                if (!util.Strings.isNotEmpty(sVal)) break;
                oBag.put(290, PropertyParser.parseScale(sVal, units));
                break;
            }
            case 37: /* highlight */
                sVal = xpp.attribute("val", null);
                oBag.put(20, RunEnums.parseHighlight(sVal));
                break;
            case 56: /* scr */
                sVal = xpp.attribute("val", null);
                oBag.setMathScript(TypographyTables.SCRIPTS.lookup(0, sVal));
                break;
            case 57: /* sty */
                sVal = xpp.attribute("val", null);
                oBag.setMathStyle(TypographyTables.STYLES.lookup(2, sVal));
                break;
            case 58: { /* brk */
                boolean value = BreakReader.read(xpp);
                // The first argument is always true here, while aln, oMath, lit and nor pass the
                // parsed value for both arguments.
                oBag.putFlag(true, value, 740);
                break;
            }
            case 59: /* aln */ {
                boolean value = xpp.booleanValue();
                oBag.putFlag(value, value, 750);
                break;
            }
            case 60: /* oMath */ {
                boolean value = xpp.booleanValue();
                oBag.putFlag(value, value, 760);
                break;
            }
            case 19: /* caps */
                oBag.put(120, xpp.toggleValue());
                break;
            case 18: /* iCs */
                oBag.put(260, xpp.toggleValue());
                break;
            case 17: /* i */
                oBag.put(70, xpp.toggleValue());
                break;
            case 26: /* noProof */
                oBag.put(440, xpp.toggleValue());
                break;
            case 20: /* smallCaps */
                oBag.put(110, xpp.toggleValue());
                break;
            case 16: /* bCs */
                oBag.put(250, xpp.toggleValue());
                break;
            case 24: /* emboss */
                oBag.put(170, xpp.toggleValue());
                break;
            case 13: /* rFonts */
                readFonts(xpp, oBag);
                break;
            case 29: /* webHidden */
                oBag.put(132, xpp.toggleValue());
                break;
            case 23: /* outline */
                oBag.put(90, xpp.toggleValue());
                break;
            case 21: /* strike */
                oBag.put(80, xpp.toggleValue());
                break;
            case 25: /* imprint */
                oBag.put(180, xpp.toggleValue());
                break;
            case 28: /* snapToGrid */
                oBag.put(330, xpp.toggleValue());
                break;
            case 22: /* dstrike */
                oBag.put(300, xpp.toggleValue());
                break;
            case 33: /* kern */
                oBag.put(220, xpp.sizeValue(units));
                break;
            case 38: /* u */ {
                // Unlike color, no keys are cleared first, so underline attributes missing from
                // this element keep whatever 140 and 450 to 523 already hold. The color attribute
                // here is matched through position 30, the same entry used for the color element.
                while (xpp.nextAttribute(true)) {
                    switch (PROPERTY_NAMES.indexOf(curr.localName())) {
                        case 81: /* val */
                            oBag.put(140, RunEnums.parseUnderline(curr.value()));
                            break;
                        case 84: /* themeTint */
                            oBag.put(523, curr.value());
                            break;
                        case 82: /* themeColor */
                            oBag.put(521, curr.value());
                            break;
                        case 83: /* themeShade */
                            oBag.put(522, curr.value());
                            break;
                        case 30: /* color */
                            oBag.put(450, RunValues.parseColor(curr.value()));
                            break;
                    }
                }
                break;
            }
            case 14: /* font */
                // only used when no font face is set yet
                if (!oBag.contains(230)) {
                    sVal = xpp.attribute("val", null);
                    RunValues.putFont(oBag, 230, sVal, false);
                }
                break;
            case 36: /* szCs */
                // In compat mode both sizes are left untouched. Only the sz and szCs cases check
                // this flag.
                if (!compatMode)
                {
                    oBag.put(350, xpp.sizeValue(units));
                }
                break;
            case 35: /* sz */
                if (!compatMode)
                {
                    oBag.put(190, xpp.sizeValue(units));
                }
                break;
            case 34: /* position */
                oBag.put(200, xpp.sizeValue(units));
                break;
            case 39: /* effect */
                sVal = xpp.attribute("val", null);
                iVal = 0;
                // Positions in RunEnums.NAMES are folded into seven codes, with some pairs sharing
                // one. For example, 31 and 32 both give 4. An unlisted or missing value stores 0.
                switch (RunEnums.NAMES.indexOf(sVal)) {
                    case 36:
                        iVal = 3;
                        break;
                    case 30:
                        iVal = 1;
                        break;
                    case 32:
                    case 31:
                        iVal = 4;
                        break;
                    case 34:
                    case 33:
                        iVal = 5;
                        break;
                    case 35:
                        iVal = 6;
                        break;
                    case 29:
                    case 28:
                        iVal = 2;
                        break;
                }
                oBag.put(310, iVal);
                break;
            case 40: /* bdr */
                oBag.put(360, xpp.borderValue());
                break;
            case 41: /* shd */
                oBag.put(370, xpp.shadingValue());
                break;
            case 54: /* lit */ {
                boolean value = xpp.booleanValue();
                oBag.putFlag(value, value, 700);
                break;
            }
            case 55: /* nor */ {
                boolean value = xpp.booleanValue();
                oBag.putFlag(value, value, 710);
                break;
            }
            case 42: { /* fitText */
                // The id attribute and the length value of the element are combined into one
                // FitText stored under 880.
                int fitId = xpp.intAttribute(0, "id");
                int iWidth = xpp.lengthValue(units);
                oBag.put(880, new FitText(iWidth, fitId));
                break;
            }
            case 43: { /* vertAlign */
                sVal = xpp.attribute("val", null);
                iVal = 0;
                // Position 89 stores 1 and position 90 stores 2. Any other val, or none, stores 0.
                switch (RunEnums.NAMES.indexOf(sVal)) {
                    case 89:
                        iVal = 1;
                        break;
                    case 90:
                        iVal = 2;
                        break;
                }
                oBag.put(210, iVal);
                break;
            }
            case 45: /* cs */
                oBag.put(268, xpp.toggleValue());
                break;
            case 44: /* rtl */
                oBag.put(265, xpp.toggleValue());
                break;
            case 46: { /* em */
                sVal = xpp.attribute("val", null);
                iVal = 0;
                // Positions 3 and 4 share code 4, and any value not listed stores 0.
                switch (RunEnums.NAMES.indexOf(sVal)) {
                    case 0:
                        iVal = 3;
                        break;
                    case 3:
                    case 4:
                        iVal = 4;
                        break;
                    case 2:
                        iVal = 1;
                        break;
                    case 1:
                        iVal = 2;
                        break;
                }
                oBag.put(770, iVal);
                break;
            }
            case 47: /* lang */ {
                // Set to 1 by any of the three recognized attributes. When none is present, 380 is
                // set to 0, the same value putLanguage stores for x-none. For example, a lang
                // element with only an unrelated attribute ends with 380 = 0 and leaves 390 and
                // 340 untouched.
                int iFound = 0;
                while (xpp.nextAttribute(true)) {
                    switch (PROPERTY_NAMES.indexOf(curr.localName())) {
                        case 81: /* val */
                            iFound = 1;
                            putLanguage(oBag, 380, curr.value());
                            break;
                        case 69: /* eastAsia */
                            iFound = 1;
                            putLanguage(oBag, 390, curr.value());
                            break;
                        case 85: /* bidi */
                            iFound = 1;
                            putLanguage(oBag, 340, curr.value());
                            break;
                    }
                }
                if (0 == iFound)
                {
                    oBag.put(380, 0);
                }
                break;
            }
            case 48: /* specVanish */
                oBag.put(10, xpp.toggleValue());
                break;
            // Each of the four revision markers below reads author and date through RevisionInfo
            // and uses its own key. ins and del use RevisionMark with kinds 0 and 1 under 14 and
            // 12. moveFrom and moveTo use MoveMark with kinds 0 and 1 under 13 and 15.
            case 53: /* moveTo */ {
                RevisionInfo info = new RevisionInfo(xpp);
                oBag.put(15, new MoveMark(1, info.author, info.date));
                break;
            }
            case 49: { /* rPrChange */
                // The change record is built from a fresh parser obtained from rdr and passed on
                // with the same bag, so the handler decides where the earlier formatting goes.
                PropertyParser changeParser = rdr.parser();
                rPrChangeHandler.readChange(rdr, changeParser, "rPrChange", oBag, new RevisionInfo(changeParser));
                break;
            }
            case 51: /* del */ {
                RevisionInfo info = new RevisionInfo(xpp);
                oBag.put(12, new RevisionMark(1, info.author, info.date));
                break;
            }
            case 50: /* ins */ {
                RevisionInfo info = new RevisionInfo(xpp);
                oBag.put(14, new RevisionMark(0, info.author, info.date));
                break;
            }
            case 52: /* moveFrom */ {
                RevisionInfo info = new RevisionInfo(xpp);
                oBag.put(13, new MoveMark(0, info.author, info.date));
                break;
            }
            case 66: /* r */
                RunContentReader.INSTANCE.readRun(rdr, oBag);
                break;
            // Text reading is always followed by TextPostProcessor.finish with the same reader and
            // bag.
            case 64: /* t */
                RunContentReader.INSTANCE.readText(rdr, oBag);
                TextPostProcessor.finish(rdr, oBag);
                break;
            // A nested rPr goes back through readRunProperties, so w14 children inside it are
            // handled the same way.
            case 65: /* rPr */
                readRunProperties(rdr, oBag);
                break;
            case 63: /* textAlignment */
            case 62: /* pStyle */
                // These elements are dropped together with all their children so the cursor moves
                // past the whole subtree.
                xpp.skipSubtree();
                break;
            case 61: /* eastAsianLayout */ {
                // Attributes that are absent keep the TextLayoutInfo defaults. The layout is
                // stored even when the element has no attributes.
                TextLayoutInfo layout = new TextLayoutInfo();
                while (xpp.nextAttribute(true)) {
                    switch (PROPERTY_NAMES.indexOf(curr.localName())) {
                        case 76: /* id */
                            layout.id = xpp.numberValue();
                            break;
                        case 77: /* vert */
                            layout.vertical = xpp.flagValue();
                            break;
                        case 78: /* vertCompress */
                            layout.verticalCompress = xpp.flagValue();
                            break;
                        case 79: /* combine */
                            layout.combine = xpp.flagValue();
                            break;
                        case 80: /* combineBrackets */
                            layout.combineBrackets = RunEnums.parseBrackets(curr.value());
                            break;
                    }
                }
                oBag.put(780, layout);
                break;
            }
            default:
                // Unknown names are skipped so that the loop in readRunProperties can move on to
                // the next sibling.
                xpp.skip();
                break;
        }
    }

    @Override
    public final void readFonts(PropertyParser xpp, PropertySet oBag) {
        // Theme attributes call putFont with true and plain font names with false. Each pair
        // shares a key: ascii with 230, hAnsi with 240, eastAsia with 235 and cs with 270. Both
        // spellings cstheme and csTheme map to 270.
        while (xpp.nextAttribute(true)) {
            String name = ((util.XmlName) xpp.current).localName();
            String sVal;
            switch (PROPERTY_NAMES.indexOf(name)) {
                case 74: /* cstheme */
                case 75: /* csTheme */
                    RunValues.putFont(oBag, 270, ((util.XmlName) xpp.current).value(), true);
                    break;
                case 71: /* asciiTheme */
                    RunValues.putFont(oBag, 230, ((util.XmlName) xpp.current).value(), true);
                    break;
                case 72: /* hAnsiTheme */
                    RunValues.putFont(oBag, 240, ((util.XmlName) xpp.current).value(), true);
                    break;
                case 73: /* eastAsiaTheme */
                    RunValues.putFont(oBag, 235, ((util.XmlName) xpp.current).value(), true);
                    break;
                case 70: /* hint */
                    sVal = ((util.XmlName) xpp.current).value();
                    int iVal = 0;
                    // Position 19 in RunEnums.NAMES gives 2, positions 17 and 18 give 1, and
                    // anything else gives 0. The result is stored under 400.
                    switch (RunEnums.NAMES.indexOf(sVal)) {
                        case 19:
                            iVal = 2;
                            break;
                        case 17:
                        case 18:
                            iVal = 1;
                            break;
                    }
                    oBag.put(400, iVal);
                    break;
                case 45: /* cs */
                    RunValues.putFont(oBag, 270, ((util.XmlName) xpp.current).value(), false);
                    break;
                case 69: /* eastAsia */
                    RunValues.putFont(oBag, 235, ((util.XmlName) xpp.current).value(), false);
                    break;
                case 68: /* hAnsi */
                    RunValues.putFont(oBag, 240, ((util.XmlName) xpp.current).value(), false);
                    break;
                case 67: /* ascii */
                    RunValues.putFont(oBag, 230, ((util.XmlName) xpp.current).value(), false);
                    break;
                // Attributes not in the table are ignored without advancing anything beyond
                // nextAttribute.
                default:
                    break;
            }
        }
    }
}
