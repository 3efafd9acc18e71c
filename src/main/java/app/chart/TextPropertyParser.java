/*
 * Turns the attributes of a style:text-properties element into a TextStyle whose numbered
 * properties hold font, colour, language and decoration settings. It first reads font-size to get
 * a base size, then walks every attribute and matches its local name against PROPERTY_KEYS. Each
 * case sets style properties, updates the owning ParagraphStyle or the document's hyphenation
 * settings, or reports an unsupported or unknown value through the StyleContext. Language and
 * country parts and the four underline attributes are only collected during the walk and combined
 * afterwards, so their order in the element doesn't matter.
 */
package app.chart;

public abstract class TextPropertyParser {
   /**
    * A name's position in this array is its case number in parseTextProperties, so inserting or
    * reordering an entry shifts every case after it.
    */
   public static final util.KeywordTable PROPERTY_KEYS = new util.KeywordTable(new String[]{"hyphenate", "text-transform", "color", "text-outline", "text-line-through-type", "text-line-through-style", "text-position", "language", "country", "language-asian", "country-asian", "language-complex", "country-complex", "background-color", "letter-spacing", "display", "text-blinking", "text-scale", "text-shadow", "text-underline-width", "text-underline-style", "text-underline-type", "text-underline-mode", "text-underline-color", "text-rotation-scale", "text-rotation-angle", "use-window-font-color", "letter-kerning", "font-size-asian", "hyphenation-push-char-count", "hyphenation-remain-char-count", "script", "font-charset", "font-charset-asian", "font-charset-complex", "font-family-asian", "font-family-complex", "font-family-generic", "font-family-generic-asian", "font-family-generic-complex", "font-pitch", "font-pitch-asian", "font-pitch-complex", "font-size-rel", "font-size-rel-asian", "font-size-rel-complex", "font-style-name", "font-style-name-asian", "font-style-name-complex", "rfc-language-tag", "rfc-language-tag-asian", "rfc-language-tag-complex", "script-asian", "script-complex", "script-type", "text-combine", "text-combine-end-char", "text-combine-start-char", "text-emphasize", "text-line-through-color", "text-line-through-mode", "text-line-through-text", "text-line-through-text-style", "text-line-through-width", "text-overline-color", "text-overline-mode", "text-overline-style", "text-overline-type", "text-overline-width", "condition", "font-variant", "font-name", "font-name-complex", "font-name-asian", "font-family", "font-size", "font-size-complex", "font-weight", "font-weight-asian", "font-weight-complex", "font-style", "font-style-asian", "font-style-complex", "font-relief"});

   public static TextStyle parseTextProperties(StyleContext context, ParagraphStyle styleObject) {
      xml.ElementReader reader = context.reader;
      TextStyle style = new TextStyle();
      // Percentage sizes give no absolute base, so they keep the 10pt default: "120%" leaves 10pt,
      // while "12pt" is used as is.
      String fontSize = "10pt";
      String fontSizeAttribute = reader.getAttribute("font-size", "10pt");
      if (!util.Strings.endsWith(5, fontSizeAttribute, "%")) {
         fontSize = fontSizeAttribute;
      }

      // A bare number gets a pt suffix, so "12" becomes "12pt", before conversion to points and
      // then twips. The result is used only to scale percentage text positions.
      int fontSizeValue = util.Units.toTwips(FontSizeUtils.toPoints(util.NumberParser.isNumber(fontSize) ? util.Strings.format("{0}pt", fontSize) : fontSize));
      // The cursor is reset before the loop below steps through the attributes with
      // moveToNextAttribute.
      reader.resetAttributes();
      // Created only when the rotation scale or angle needs it, so one call takes at most one
      // layout id.
      TextLayoutInfo layoutInfo = null;
      String language = "";
      String country = "";
      String languageAsian = "";
      String countryAsian = "";
      String languageComplex = "";
      String countryComplex = "";
      String underlineWidth = "";
      String underlineStyle = "";
      String underlineMode = "";
      String underlineType = "";

      while(reader.moveToNextAttribute(true)) {
         util.XmlAttribute attribute = (util.XmlAttribute)reader.current;
         String value = attribute.getValue();
         String name = ((util.XmlAttribute)context.reader.current).getLocalName();
         switch(PROPERTY_KEYS.indexOf(name)) {
         case 0: {
            DocumentTextSettings settings = context.document.textSettings;
            boolean hyphenate = "true".equals(value);
            // Document-wide hyphenation is taken only from a root paragraph style, one with no
            // parent.
            if ("paragraph".equals(styleObject.family) && styleObject.parent == null) {
               settings.hyphenation.enabled = hyphenate;
            }

            // 1410 stores the opposite of hyphenate and is set only when absent, so a value
            // already present is kept.
            if (styleObject.properties.find(1410) == null) {
               styleObject.properties.set(1410, !hyphenate);
            }
            break;
         }
         case 1:
            // Only "uppercase" sets 120; "none" and "capitalize" are reported, and any other value
            // is ignored without a report.
            if (!"uppercase".equals(value)) {
               if ("none".equals(value) || "capitalize".equals(value)) {
                  context.reportUnsupportedValue("style:text-properties", "fo:text-transform", ((util.XmlAttribute)context.reader.current).getValue());
               }
            } else {
               style.set(120, FontStyleValue.ON);
            }
            break;
         case 2:
            style.set(160, ValueConverter.parseColor(value));
            break;
         case 3:
            if ("true".equals(value)) {
               style.set(90, FontStyleValue.ON);
            }
            break;
         case 4:
            // "double" sets 300 and "single" sets 80; other types leave both untouched.
            if ("double".equals(value)) {
               style.set(300, FontStyleValue.ON);
            }

            if ("single".equals(value)) {
               style.set(80, FontStyleValue.ON);
            }
            break;
         case 5:
            if ("solid".equals(value)) {
               style.set(80, FontStyleValue.ON);
            } else if ("none".equals(value)) {
               style.set(80, FontStyleValue.OFF);
            } else {
               context.reportUnsupportedValue("style:text-properties", "style:text-line-through-style", ((util.XmlAttribute)context.reader.current).getValue());
            }
            break;
         case 6: {
            // A position keyword sets 210, using 0 when the keyword is not in TEXT_POSITIONS.
            if (util.Strings.hasText(ValueConverter.getPositionKeyword(value))) {
               String keyword = ValueConverter.getPositionKeyword(value);
               style.set(210, ConstantTable.TEXT_POSITIONS.getKey(0, keyword));
            }

            int percentIndex = util.Strings.indexOf(5, value, "%");
            // 200 gets a percentage offset only when there is no keyword, and 0 otherwise.
            // Example: "33%" with a base size of 240 gives round(33) * 240 / 100 = 79.2, rounded
            // to 79.
            style.set(200, !util.Strings.hasText(ValueConverter.getPositionKeyword(value)) && percentIndex != -1 ? util.Conversions.round(util.Conversions.round(util.NumberParser.parseDouble(value.substring(0, percentIndex))) * fontSizeValue / 100.0) : 0);
            break;
         }
         case 7:
            // Language and country parts are held until after the loop, where setLanguage joins
            // them.
            language = value;
            break;
         case 8:
            country = value;
            break;
         case 9:
            languageAsian = value;
            break;
         case 10:
            countryAsian = value;
            break;
         case 11:
            languageComplex = value;
            break;
         case 12:
            countryComplex = value;
            break;
         case 13:
            // The current value of 370 is passed in, so the background is parsed against whatever
            // shading is already set.
            style.set(370, ValueConverter.parseBackground(value, (ShadingInfo)style.get(370)));
            break;
         case 14:
            style.set(150, "normal".equals(value) ? 0 : FontSizeUtils.parseLetterSpacing(value));
            break;
         case 15:
            // "none" turns 130 on and "true" turns it off; other values leave it unset.
            if ("none".equals(value)) {
               style.set(130, FontStyleValue.ON);
            }

            if ("true".equals(value)) {
               style.set(130, FontStyleValue.OFF);
            }
            break;
         case 16:
            if ("true".equals(value)) {
               style.set(310, 2);
            }
            break;
         case 17:
            // The percent sign is dropped and the number truncated through long, so "87.5%"
            // becomes 87.
            style.set(290, (int)(long)util.NumberParser.parseDouble(value.replace("%", "")));
            break;
         case 18:
            // Any shadow value other than "none" turns 100 on.
            if (!"none".equals(value)) {
               style.set(100, FontStyleValue.ON);
            }
            break;
         case 19:
            if (!"bold".equals(value) && !"thick".equals(value)) {
               context.reportUnsupportedValue("style:text-properties", "text-underline-width", value);
            }

            // The width is kept even when reported, since the underline step after the loop reads
            // it.
            underlineWidth = value;
            break;
         case 20:
            underlineStyle = value;
            break;
         case 21:
            underlineType = value;
            break;
         case 22:
            underlineMode = value;
            break;
         case 23:
            // "font-color" leaves 450 unset; any other value is parsed as a colour.
            if (!"font-color".equals(value)) {
               style.set(450, ValueConverter.parseColor(value));
            }
            break;
         case 24:
            if ("line-height".equals(((util.XmlAttribute)context.reader.current).getValue())) {
               if (layoutInfo == null) {
                  layoutInfo = new TextLayoutInfo();
                  // The layout takes the context's next id, which then moves up by one: with
                  // nextLayoutId 5 the layout gets id 5 and the context then holds 6.
                  context.nextLayoutId = (layoutInfo.id = context.nextLayoutId) + 1;
               }

               layoutInfo.scaleLineHeight = true;
            }
            break;
         case 25: {
            // Java's % keeps the sign, so -90 stays -90 and 450 becomes 90.
            int angle = util.NumberParser.parseInt(value) % 360;
            // Angles in [45, 180) or [-315, -180) mark the layout vertical: 90 and -270 qualify,
            // while 270 does not.
            if (angle >= 45 && angle < 180 || angle >= -315 && angle < -180) {
               if (layoutInfo == null) {
                  layoutInfo = new TextLayoutInfo();
                  context.nextLayoutId = (layoutInfo.id = context.nextLayoutId) + 1;
               }

               layoutInfo.vertical = true;
            }

            // Without layout info, the angle picks the text rotation: [315, 360) or [0, 45) gives 4, [45,
            // 135) gives 3, [135, 315) gives 5, and any negative angle gives 0.
            if (layoutInfo == null) {
               // textRotation is set only while no layout info exists, so it stays unchanged when
               // an earlier text-rotation-scale attribute already created one.
               String angleText = ((util.XmlAttribute)context.reader.current).getValue();
               int rotation = util.NumberParser.parseInt(angleText) % 360;
               styleObject.textRotation = rotation >= 315 && rotation < 360 || rotation >= 0 && rotation < 45 ? 4 : (rotation >= 45 && rotation < 135 ? 3 : (rotation >= 135 && rotation < 315 ? 5 : 0));
            }
            break;
         }
         case 26:
            styleObject.useWindowFontColor = "true".equals(value);
            break;
         case 27:
            if ("true".equals(value)) {
               style.set(220, 3);
            }
            break;
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
         case 36:
         case 37:
         case 38:
         case 39:
         case 40:
         case 41:
         case 42:
         case 43:
         case 44:
         case 45:
         case 46:
         case 47:
         case 48:
         case 49:
         case 50:
         case 51:
         case 52:
         case 53:
         case 54:
         case 55:
         case 56:
         case 57:
         case 58:
         case 59:
         case 60:
         case 61:
         case 62:
         case 63:
         case 64:
         case 65:
         case 66:
         case 67:
         case 68:
         case 69:
            // All these attributes, from font-size-asian through condition, are only marked
            // unsupported with code 256, and the style is not changed.
            context.markUnsupported(256, "style:text-properties", false);
            break;
         case 70:
            if ("small-caps".equals(value)) {
               style.set(110, FontStyleValue.ON);
            }
            break;
         case 71: {
            // The value is looked up in the context's font faces; a lookup that yields no text
            // leaves 230 and 240 as they were.
            String fontName = (String)util.Units.getValue(context.fontFaces, value);
            if (util.Strings.hasText(fontName)) {
               style.set(230, FontNames.of(fontName));
               // 240 is filled from style.getFontName() once 230 holds the new name.
               style.set(240, FontNames.of(style.getFontName()));
            }
            break;
         }
         case 72: {
            String fontName = (String)util.Units.getValue(context.fontFaces, value);
            if (util.Strings.hasText(fontName)) {
               // The complex-script font goes to 270 only; no companion property is set.
               style.set(270, FontNames.of(fontName));
            }
            break;
         }
         case 73: {
            String fontName = (String)util.Units.getValue(context.fontFaces, value);
            if (util.Strings.hasText(fontName)) {
               style.set(235, FontNames.of(fontName));
            }
            break;
         }
         case 74: {
            // Unlike font-name, font-family is used literally after its single quotes are
            // stripped: 'My Font' becomes My Font.
            String fontName = util.Strings.trim('\'', value);
            if (util.Strings.hasText(fontName)) {
               style.set(230, FontNames.of(fontName));
               style.set(240, FontNames.of(style.getFontName()));
            }
            break;
         }
         case 75:
            // Both sizes are applied through FontSizeUtils; the base size computed before the loop
            // does not change.
            FontSizeUtils.applyFontSize(value, styleObject, style, 190);
            break;
         case 76:
            FontSizeUtils.applyFontSize(value, styleObject, style, 350);
            break;
         case 77: {
            FontStyleValue weight = FontStyleValue.ON;
            // Anything other than "normal" counts as bold, so a numeric weight such as "700" is
            // stored as on and also reported.
            if ("normal".equals(value)) {
               weight = FontStyleValue.OFF;
            } else if (!"bold".equals(value)) {
               context.reportUnsupportedValue("style:text-properties", "fo:font-weight", value);
            }

            style.set(60, weight);
            break;
         }
         case 78:
            // font-weight-asian is only marked unsupported.
            context.markUnsupported(256, "style:text-properties", false);
            break;
         case 79: {
            FontStyleValue weight = FontStyleValue.ON;
            if ("normal".equals(value)) {
               weight = FontStyleValue.OFF;
            } else if (!"bold".equals(value)) {
               context.reportUnsupportedValue("style:text-properties", "fo:font-weight", value);
            }

            style.set(250, weight);
            break;
         }
         case 80: {
            // "oblique" is reported and stored as off; only "italic" turns 70 on.
            if ("oblique".equals(value)) {
               context.reportUnsupportedValue("style:text-properties", "fo:font-style", value);
            }

            style.set(70, "italic".equals(value) ? FontStyleValue.ON : FontStyleValue.OFF);
            break;
         }
         case 81:
            context.markUnsupported(256, "style:text-properties", false);
            break;
         case 82: {
            // Unlike the Western font style, no value is reported here.
            style.set(260, "italic".equals(value) ? FontStyleValue.ON : FontStyleValue.OFF);
            break;
         }
         case 83:
            // "engraved" sets 180 and "embossed" sets 170; any other relief sets neither.
            if ("engraved".equals(value)) {
               style.set(180, FontStyleValue.ON);
            } else if ("embossed".equals(value)) {
               style.set(170, FontStyleValue.ON);
            }
            break;
         default:
            // Names absent from PROPERTY_KEYS are reported by local name and skipped.
            context.reportUnknownAttribute("style:text-properties", attribute.getLocalName());
         }
      }

      if (layoutInfo != null) {
         // Attached once after the walk, carrying every flag set by either rotation attribute.
         style.set(780, layoutInfo);
      }

      // 380, 390 and 340 receive the Western, Asian and complex language ids.
      setLanguage(style, 380, language, country);
      setLanguage(style, 390, languageAsian, countryAsian);
      setLanguage(style, 340, languageComplex, countryComplex);
      // The underline step is skipped unless a style is given, the mode is skip-white-space or the
      // width is thick, so a bold width or a type on its own sets nothing.
      if (!util.Strings.hasText(underlineStyle) && !"skip-white-space".equals(underlineMode) && !"thick".equals(underlineWidth)) {
         return style;
      } else {
         // Combine the underline width, style, type and mode into one underline kind.
         boolean bold = "bold".equals(underlineWidth);
         // Indexes 103 and 120 to 124 in LINE_STYLES get their own kinds. Every other style goes
         // to the default branch, where a bold width has no effect.
         int styleIndex = ConstantTable.LINE_STYLES.indexOf(underlineStyle);
         int underline;
         if (styleIndex != 103) {
            switch(styleIndex) {
            case 120:
               underline = bold ? 27 : ("double".equals(underlineType) ? 43 : 11);
               break;
            case 121:
               underline = bold ? 23 : 7;
               break;
            case 122:
               underline = bold ? 55 : 39;
               break;
            case 123:
               underline = bold ? 25 : 9;
               break;
            case 124:
               underline = bold ? 26 : 10;
               break;
            default:
               if ("skip-white-space".equals(underlineMode)) {
                  underline = 2;
               } else if ("thick".equals(underlineWidth)) {
                  underline = 6;
               } else {
                  // Example: style "solid" gives 1, type "double" gives 3, and a non-solid style
                  // without a single type gives 0.
                  underline = "double".equals(underlineType) ? 3 : (!"solid".equals(underlineStyle) && !"single".equals(underlineType) ? 0 : 1);
               }
            }
         } else {
            underline = bold ? 20 : 4;
         }

         style.set(140, underline);
         return style;
      }
   }

   public static void setLanguage(TextStyle style, int propertyId, String language, String country) {
      // Nothing is set when language is empty, even if a country was given.
      if (util.Strings.hasText(language)) {
         if (util.Strings.hasText(country)) {
            // A country is joined with a hyphen, so "en" and "US" form "en-US". LANGUAGES is tried
            // first, and LanguageIds.fromTag covers tags it lacks.
            String tag = util.Strings.format("{0}-{1}", language, country);
            int languageId = ConstantTable.LANGUAGES.getKey(-1, tag);
            style.set(propertyId, languageId == -1 ? util.LanguageIds.fromTag(tag, true) : languageId);
         } else {
            int languageId = ConstantTable.LANGUAGES.getKey(-1, language);
            style.set(propertyId, languageId == -1 ? util.LanguageIds.fromTag(language, true) : languageId);
         }
      }

   }
}
