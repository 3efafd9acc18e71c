/*
 * Reads the children of a run-properties element and stores each one in a PropertySet under an
 * integer key. processRunProps loops over the children of rPr and hands each to parseRunProperty,
 * which finds the element name's position in propertyNames and switches on it. Simple on/off and
 * integer elements map straight to a key, while others read their attributes, translate value
 * names through RunValueParser.VALUES, or delegate to helper readers. The same name table also
 * serves for attribute names, so attribute indices such as 19 for color and 60 for val are
 * positions in propertyNames. Elements without a case, and math elements outside a math run, are
 * skipped.
 */
package app.chart;

import app.util.LocaleUtil;
import app.util.NameTable;
import app.util.StringUtil;
import app.util.XmlNode;

public final class RunPropsParser extends RunPropertyReaderBase
{
    /**
     * Positions matter: every case label in this class is an index into this array, so inserting
     * or reordering a name shifts the meaning of every later case.
     */
    public static final NameTable propertyNames = new NameTable(new String[] { "rStyle", "rFonts", "font", "b", "b-cs", "i", "i-cs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "vanish", "snapToGrid", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "sz-cs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "hyphen", "lang", "asianLayout", "specVanish", "sym", "annotation", "gridSpan", "r", "br", "lit", "nor", "scr", "sty", "brk", "aln", "id", "vert", "vert-compress", "combine", "combine-brackets", "ascii", "h-ansi", "fareast", "hint", "val", "rule", "bidi" });

    @Override
    public final void processRunProps(ReaderContext context, PropertySet props)
    {
        XmlReader reader = context.getReader();
        // parseRunProperty is called once for each child element of rPr.
        while (reader.moveToNextChild(0, "rPr")) {
            parseRunProperty(context, props, false);
        }
    }

    @Override
    public final void parseRunProperty(ReaderContext context, PropertySet props, boolean flag)
    {
        XmlReader reader = context.getReader();
        String name = ((XmlNode) reader.current).getName();
        NameTable names = propertyNames;
        int index = names.indexOf(name);
        XmlNode node = (XmlNode) reader.current;
        switch (index) {
            case 0:
                // The style id in val is resolved through the context's style lookup before being
                // stored.
                props.set(50, context.resolveStyle(10, reader.getAttribute("val", null)));
                return;
            case 1:
                parseFonts(reader, props);
                return;
            // A font element is left in place: nothing is read and the reader is not skipped.
            case 2:
                break;
            case 3:
                // On/off elements store whatever readOnOff returns under their own key; e.g. b
                // goes to 60 and its complex-script form b-cs to 250.
                props.set(60, reader.readOnOff());
                break;
            case 4:
                props.set(250, reader.readOnOff());
                return;
            case 5:
                props.set(70, reader.readOnOff());
                return;
            case 6:
                props.set(260, reader.readOnOff());
                return;
            case 7:
                props.set(120, reader.readOnOff());
                return;
            case 8:
                props.set(110, reader.readOnOff());
                return;
            case 9:
                props.set(80, reader.readOnOff());
                return;
            case 10:
                props.set(300, reader.readOnOff());
                return;
            case 11:
                props.set(90, reader.readOnOff());
                return;
            case 12:
                props.set(100, reader.readOnOff());
                return;
            case 13:
                props.set(170, reader.readOnOff());
                return;
            case 14:
                props.set(180, reader.readOnOff());
                return;
            case 15:
                props.set(440, reader.readOnOff());
                return;
            case 16:
                props.set(130, reader.readOnOff());
                return;
            case 17:
                props.set(330, reader.readOnOff());
                return;
            case 18:
                props.set(132, reader.readOnOff());
                return;
            case 19: {
                // A missing val sets nothing.
                String color = reader.getAttribute("val", null);
                if (color != null) {
                    props.set(160, RunPropertyUtil.parseColor(color));
                    return;
                }
                break;
            }
            case 20:
                // spacing, w, kern, position, sz and sz-cs all store the integer val directly.
                props.set(150, reader.readIntVal());
                return;
            case 21:
                props.set(290, reader.readIntVal());
                return;
            case 22:
                props.set(220, reader.readIntVal());
                return;
            case 23:
                props.set(200, reader.readIntVal());
                return;
            case 24:
                props.set(190, reader.readIntVal());
                return;
            case 25:
                props.set(350, reader.readIntVal());
                return;
            case 26:
                props.set(20, RunValueParser.parseHighlight(reader.getAttribute("val", null)));
                return;
            case 27:
                // underline: "color" and "val" attributes
                while (reader.moveToNextAttribute(true)) {
                    // Attribute 19 is color and 60 is val in propertyNames; any other attribute is
                    // ignored.
                    int attribute = names.indexOf(node.getName());
                    if (attribute == 19) {
                        props.set(450, RunPropertyUtil.parseColor(node.getValue()));
                    } else if (attribute == 60) {
                        props.set(140, RunValueParser.parseUnderline(node.getValue()));
                    } else {
                        node.getName();
                    }
                }
                break;
            case 28: {
                String effectName = reader.getAttribute("val", null);
                int effect;
                // Several value names share one code: indices 28 and 29 both give 2, 31 and 32
                // give 4, 33 and 34 give 5; any unmatched name gives 0.
                switch (RunValueParser.VALUES.indexOf(effectName)) {
                    case 28:
                    case 29:
                        effect = 2;
                        break;
                    case 30:
                        effect = 1;
                        break;
                    case 31:
                    case 32:
                        effect = 4;
                        break;
                    case 33:
                    case 34:
                        effect = 5;
                        break;
                    case 35:
                        effect = 6;
                        break;
                    case 36:
                        effect = 3;
                        break;
                    default:
                        effect = 0;
                        break;
                }
                props.set(310, effect);
                return;
            }
            case 29:
                // Border and shading elements are read whole by the reader's own helpers.
                props.set(360, reader.readBorder());
                return;
            case 30:
                props.set(370, reader.readShading());
                return;
            case 31: {
                // The id attribute is read before the val width, and both go into one FitTextInfo.
                int id = reader.getIntAttribute(0, "id");
                int width = reader.readIntVal();
                props.set(880, new FitTextInfo(width, id));
                return;
            }
            case 32: {
                String alignName = reader.getAttribute("val", null);
                int valueIndex = RunValueParser.VALUES.indexOf(alignName);
                // Value index 89 gives 1, 90 gives 2, and any other result gives 0.
                int vertAlign = 2;
                if (valueIndex == 89) {
                    vertAlign = 1;
                } else if (valueIndex != 90) {
                    vertAlign = 0;
                }
                props.set(210, vertAlign);
                return;
            }
            case 33:
                props.set(265, reader.readOnOff());
                return;
            case 34:
                props.set(268, reader.readOnOff());
                return;
            case 35: {
                String emphasisName = reader.getAttribute("val", null);
                int valueIndex = RunValueParser.VALUES.indexOf(emphasisName);
                // Value index 0 maps to 3, 1 to 2, 2 to 1, 3 or 4 to 4, and any other result to 0.
                props.set(770, valueIndex != 0 ? valueIndex != 1 ? valueIndex != 2 ? valueIndex != 3 && valueIndex != 4 ? 0 : 4 : 1 : 2 : 3);
                return;
            }
            case 36:
                // hyphen: "val" holds the character, "rule" the hyphenation rule
                while (reader.moveToNextAttribute(true)) {
                    int attribute = names.indexOf(node.getName());
                    if (attribute == 60) {
                        // Only the first character of a non-empty val is kept; an empty val leaves
                        // 470 unset.
                        if (StringUtil.hasText(node.getValue())) {
                            props.set(470, node.getValue().charAt(0));
                        }
                    } else if (attribute == 61) {
                        String ruleName = node.getValue();
                        int rule;
                        // Value indices 91 to 96 map to rules 1 to 6 in order; anything else
                        // stores 0.
                        switch (RunValueParser.VALUES.indexOf(ruleName)) {
                            case 91:
                                rule = 1;
                                break;
                            case 92:
                                rule = 2;
                                break;
                            case 93:
                                rule = 3;
                                break;
                            case 94:
                                rule = 4;
                                break;
                            case 95:
                                rule = 5;
                                break;
                            case 96:
                                rule = 6;
                                break;
                            default:
                                rule = 0;
                                break;
                        }
                        props.set(460, rule);
                    } else {
                        node.getName();
                    }
                }
                break;
            case 37: {
                boolean found = false;
                while (reader.moveToNextAttribute(true)) {
                    int attribute = names.indexOf(node.getName());
                    // fareast (58), val (60) and bidi (62) each set their own locale id key.
                    if (attribute == 58) {
                        props.set(390, LocaleUtil.toLcid(node.getValue(), false));
                    } else if (attribute == 60) {
                        props.set(380, LocaleUtil.toLcid(node.getValue(), false));
                    } else if (attribute == 62) {
                        props.set(340, LocaleUtil.toLcid(node.getValue(), false));
                    } else {
                        node.getName();
                        continue;
                    }
                    found = true;
                }
                // With none of the three attributes present, the val key 380 is set to 0 so the
                // element still leaves a value.
                if (!found) {
                    props.set(380, 0);
                    return;
                }
                break;
            }
            case 38: {
                TextLayoutInfo layout = new TextLayoutInfo();
                // The layout object is stored even when none of its attributes were present.
                while (reader.moveToNextAttribute(true)) {
                    switch (names.indexOf(node.getName())) {
                        case 51:
                            layout.id = reader.getNumberValue();
                            break;
                        case 52:
                            layout.vertical = reader.getBoolValue();
                            break;
                        case 53:
                            layout.verticalCompress = reader.getBoolValue();
                            break;
                        case 54:
                            layout.combine = reader.getBoolValue();
                            break;
                        case 55:
                            layout.combineBrackets = RunValueParser.parseBrackets(node.getValue());
                            break;
                        default:
                            node.getName();
                            break;
                    }
                }
                props.set(780, layout);
                return;
            }
            case 39:
                props.set(10, reader.readOnOff());
                return;
            case 40:
                // A symbol element is skipped without storing anything.
                reader.skipSymbol();
                return;
            case 41: {
                AnnotationReader annotations = RunReaders.annotationReader;
                XmlReader annotationXml = context.getReader();
                AnnotationInfo info = new AnnotationInfo(annotationXml);
                // If the annotation header cannot be read, nothing is stored and the element is
                // not skipped.
                if (!info.read()) {
                    break;
                }
                String type = info.type;
                NameTable annotationNames = AnnotationReader.NAMES;
                int kind = annotationNames.indexOf(type);
                // Kinds 4 and 5 become marks under keys 14 and 12; only kind 7 has nested content,
                // and every other kind is skipped whole.
                if (kind == 4) {
                    props.set(14, AnnotationReader.createMark(info, 0));
                    return;
                }
                if (kind == 5) {
                    props.set(12, AnnotationReader.createMark(info, 1));
                    return;
                }
                if (kind != 7) {
                    annotationXml.skip();
                    return;
                }
                // Walks the annotation children, skipping all but kind 8, and within those reads
                // only kind 11 content, passing props and info to the content reader.
                while (annotationXml.moveToNextChild(0, "annotation")) {
                    XmlNode child = (XmlNode) annotationXml.current;
                    if (annotationNames.indexOf(child.getName()) != 8) {
                        annotationXml.skip();
                        continue;
                    }
                    while (annotationXml.moveToNextChild(0, "content")) {
                        if (annotationNames.indexOf(child.getName()) != 11) {
                            annotationXml.skip();
                            continue;
                        }
                        annotations.contentReader.readContent(context, props, info);
                    }
                }
                break;
            }
            case 42: {
                // gridSpan belongs to the enclosing table cell: the value goes into the cell
                // context's properties, not props, and nothing is stored when no cell context is
                // found.
                ContextEntry entry = context.contexts.find(7);
                TableCellContext cell = entry instanceof TableCellContext ? (TableCellContext) entry : null;
                if (cell != null) {
                    cell.properties.set(3900, reader.readIntVal());
                    return;
                }
                break;
            }
            case 43:
                RunReaders.runReader.readRun(context, null);
                return;
            case 44: {
                // The break reader receives props as well; the character it returns is appended to
                // the reader's accumulated text.
                char breakChar = BreakReader.readBreak(reader, props);
                reader.text.append(breakChar);
                return;
            }
            default:
                // math run properties
                if (context.isMathRun()) {
                    XmlReader mathReader = context.getReader();
                    // Names 45 to 50 (lit, nor, scr, sty, brk, aln) are read only inside a math
                    // run; other names fall through to the skip below.
                    switch (names.indexOf(((XmlNode) mathReader.current).getName())) {
                        case 45: {
                            boolean value = mathReader.readMathBool();
                            props.setMathFlag(value, value, 700);
                            return;
                        }
                        case 46: {
                            boolean value = mathReader.readMathBool();
                            props.setMathFlag(value, value, 710);
                            return;
                        }
                        case 47: {
                            String script = mathReader.getAttribute("val", null);
                            props.setMathScript(MathValues.SCRIPTS.parse(0, script));
                            return;
                        }
                        case 48: {
                            String style = mathReader.getAttribute("val", null);
                            props.setMathStyle(MathValues.STYLES.parse(2, style));
                            return;
                        }
                        case 49:
                            // The break flag is stored with its first argument forced to true,
                            // unlike the boolean flags above, which pass their value twice.
                            props.setMathFlag(true, MathBreakParser.readBreakFlag(mathReader), 740);
                            return;
                        case 50: {
                            boolean value = mathReader.readMathBool();
                            props.setMathFlag(value, value, 750);
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Any element not consumed above is skipped so the reader moves past it.
                reader.skip();
                return;
        }
    }

    @Override
    public final void parseFonts(XmlReader reader, PropertySet props)
    {
        // Each font attribute maps to its own font-name key: cs 270, ascii 230, h-ansi 240,
        // fareast 235; other attributes are ignored.
        while (reader.moveToNextAttribute(true)) {
            XmlNode node = (XmlNode) reader.current;
            int index = propertyNames.indexOf(node.getName());
            switch (index) {
                case 34:
                    RunPropertyUtil.setFontName(props, 270, node.getValue(), false);
                    break;
                case 56:
                    RunPropertyUtil.setFontName(props, 230, node.getValue(), false);
                    break;
                case 57:
                    RunPropertyUtil.setFontName(props, 240, node.getValue(), false);
                    break;
                case 58:
                    RunPropertyUtil.setFontName(props, 235, node.getValue(), false);
                    break;
                case 59: {
                    String hintName = node.getValue();
                    int hint;
                    // Hint value indices 17 and 18 both give 1, 19 gives 2, anything else 0.
                    switch (RunValueParser.VALUES.indexOf(hintName)) {
                        case 17:
                        case 18:
                            hint = 1;
                            break;
                        case 19:
                            hint = 2;
                            break;
                        default:
                            hint = 0;
                            break;
                    }
                    props.set(400, hint);
                    break;
                }
                default:
                    node.getName();
                    break;
            }
        }
    }
}
