/*
 * Checks TextStyle on its own: the defaults its getters report, font slot fallbacks, revision
 * views chosen by flag bits, merging and the math setters. Then checks TextPropertyParser reading
 * ODF text-properties attributes into a TextStyle. The parser also changes the Document's
 * hyphenation setting, the ParagraphStyle's properties and the StyleContext's warnings and layout
 * counter.
 */
package app.chart.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chart.Document;
import app.chart.FontStyleValue;
import app.chart.ParagraphStyle;
import app.chart.RevisionMark;
import app.chart.StyleContext;
import app.chart.StyleLink;
import app.chart.TextPropertyParser;
import app.chart.TextStyle;
import org.junit.Test;
import util.TextColor;

/**
 * TextStyle defaults and rules, and ODF text properties read into a TextStyle.
 */
public class TextStyleAndOdfTest {

    @Test
    public void newStyleReadsWordDefaults() {
        TextStyle style = new TextStyle();
        assertEquals("Times New Roman", style.getFontName());
        assertEquals("Times New Roman", TextStyle.getDefaultFontName());
        // A fresh style reports defaults without storing them: key 190 reads 20 through
        // getPropertyValue, yet contains(190) is false.
        assertEquals(20, style.getFontSize());
        assertSame(FontStyleValue.AUTO, style.get(60));
        assertEquals(1024, style.getLanguage());
        assertSame(TextColor.DEFAULT, style.getColor());
        assertEquals(20, style.getPropertyValue(190, 0));
        assertTrue(style.hasAnyFont());
        assertFalse(style.contains(190));
    }

    @Test
    public void eastAsiaAndHighAnsiFontsReadTheirOwnKeys() {
        TextStyle style = new TextStyle();
        style.setFontNameIfValid("Arial");
        // The blank name is ignored, so Arial stays. It fills the high-ANSI slot, while the East
        // Asian slot still falls back to the default.
        style.setFontNameIfValid("  ");
        assertEquals("Arial", style.getHighAnsiFont().getName());
        assertEquals("Times New Roman", style.getEastAsiaFont().getName());
        // setFontName, unlike setFontNameIfValid, also fills the East Asian and complex-script
        // slots.
        style.setFontName("Batang");
        assertEquals("Batang", style.getEastAsiaFont().getName());
        assertEquals("Batang", style.getComplexFont().getName());
    }

    @Test
    public void flagsSelectRevisionViews() {
        TextStyle style = new TextStyle();
        // With no link and no revision mark, withFlags returns the same object.
        assertSame(style, style.withFlags(16));
        TextStyle before = new TextStyle();
        before.set(60, FontStyleValue.ON);
        style.set(14, new RevisionMark(0, "Ann", null));
        style.link = new StyleLink(before);
        // Flag 8 gives a copy without the mark under key 14 and leaves the original intact. Flag
        // 16 returns the linked style itself, and 24 (8 plus 16) also yields a style without key
        // 14.
        TextStyle plain = style.withFlags(8);
        assertNotSame(style, plain);
        assertFalse(plain.contains(14));
        assertTrue(style.contains(14));
        assertSame(before, style.withFlags(16));
        assertFalse(style.withFlags(24).contains(14));
        style.set(50, 12);
        before.set(50, 7);
        // getStyleValue reads key 50 from the view the flags pick: 7 from the linked style under
        // 16, and 12 from this style under 8.
        assertEquals(7, style.getStyleValue(0, 16));
        assertEquals(12, style.getStyleValue(0, 8));
    }

    @Test
    public void mergeAndMathSettersFollowTheirDefaults() {
        TextStyle self = new TextStyle();
        self.setColor(new TextColor(0x112233));
        TextStyle other = new TextStyle();
        other.set(500, "accent1");
        // mergeFrom also changes its argument: afterwards other no longer holds key 500, and after
        // the second merge its key 510 reads as an empty string.
        self.mergeFrom(other);
        assertFalse(other.contains(500));
        self.set(500, "accent2");
        other.set(510, "BF");
        self.mergeFrom(other);
        assertEquals("", other.get(510));
        // A nonzero script of 3 is stored. setMathScript(0) removes key 720, and setMathStyle(2)
        // leaves key 730 unset.
        self.setMathScript(3);
        assertEquals(3, self.get(720));
        self.setMathScript(0);
        assertFalse(self.contains(720));
        self.setMathStyle(2);
        assertFalse(self.contains(730));
    }

    /**
     * Wraps the attributes in one style:text-properties element with the style and fo namespaces
     * bound, and ties the reader to the given Document.
     */
    private static StyleContext odf(String attributes, Document document) {
        return new StyleContext(new xml.ElementReader(new java.io.ByteArrayInputStream(("<style:text-properties "
            + "xmlns:style='urn:oasis:names:tc:opendocument:xmlns:style:1.0' "
            + "xmlns:fo='urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0' " + attributes + "/>").getBytes(java.nio.charset.StandardCharsets.UTF_8))), document);
    }

    @Test
    public void readsOdfTextProperties() {
        Document document = new Document();
        // The list includes style:bogus, and the parse ends with two warnings in the context.
        StyleContext context = odf("fo:font-size='12pt' fo:font-weight='bold' fo:color='#FF0000' fo:language='en' "
            + "fo:country='US' style:language-asian='ja' style:font-name='F1' style:text-underline-style='wave' "
            + "style:text-position='33.4%' fo:hyphenate='true' style:text-blinking='true' fo:font-style='oblique' "
            + "style:bogus='x'", document);
        // Registering F1 as a font face lets style:font-name resolve to its family name, which
        // fills both the main and the high-ANSI font.
        context.fontFaces.put("F1", "Liberation Serif");
        ParagraphStyle paragraph = new ParagraphStyle();
        paragraph.family = "paragraph";
        TextStyle style = TextPropertyParser.parseTextProperties(context, paragraph);
        assertSame(FontStyleValue.ON, style.get(60));
        assertEquals(new TextColor(0xFF0000), style.getColor());
        // en with US gives 1033, while language-asian ja alone gives 17 under key 390.
        assertEquals(1033, style.getLanguage());
        assertEquals(17, style.get(390));
        assertEquals("Liberation Serif", style.getFontName());
        assertEquals("Liberation Serif", style.getHighAnsiFont().getName());
        // 12pt is stored as 24, twice the point size.
        assertEquals(24, style.getFontSize());
        // The wave underline becomes 11, and a 33.4% text position gives 79 under key 200.
        assertEquals(11, style.get(140));
        assertEquals(79, style.get(200));
        // For this paragraph-family style without a parent, hyphenate turns document hyphenation
        // on and writes FALSE under 1410 in the paragraph's properties.
        assertTrue(document.textSettings.hyphenation.enabled);
        assertEquals(Boolean.FALSE, paragraph.properties.find(1410));
        // Blinking gives 2 under key 310, and oblique leaves key 70 set to OFF.
        assertEquals(2, style.get(310));
        assertSame(FontStyleValue.OFF, style.get(70));
        assertEquals(2, context.warnings.size());
    }

    @Test
    public void odfRelativeSizesPositionsAndRotation() {
        Document document = new Document();
        ParagraphStyle parent = new ParagraphStyle();
        parent.textProperties = new TextStyle();
        // The child's 150% scales the parent's size: 30 times 1.5 gives 45.
        parent.textProperties.set(190, 30);
        ParagraphStyle child = new ParagraphStyle();
        child.family = "paragraph";
        child.parent = parent;
        // super 58% gives 1 under key 210 and 0 under key 200.
        StyleContext context = odf("fo:font-size='150%' style:text-position='super 58%' fo:hyphenate='true' "
            + "style:text-rotation-angle='90' style:language-complex='xx' style:country-complex='YY'", document);
        // The rotation creates a TextLayoutInfo that takes the context's next id, 4, and advances
        // the counter to 5.
        context.nextLayoutId = 4;
        TextStyle style = TextPropertyParser.parseTextProperties(context, child);
        assertEquals(45, style.getFontSize());
        assertEquals(1, style.get(210));
        assertEquals(0, style.get(200));
        // Here the same hyphenate='true' leaves document hyphenation off; unlike the previous
        // case, this style has a parent.
        assertFalse(document.textSettings.hyphenation.enabled);
        assertEquals(4, ((app.chart.TextLayoutInfo) style.get(780)).id);
        assertEquals(5, context.nextLayoutId);
        // The unknown complex language xx with YY yields 1024, the value a fresh style reports.
        assertEquals(1024, style.getBidiLanguage());
        // With no underline attribute, key 140 stays unset.
        assertFalse(style.contains(140));
    }
}
