/*
 * Feeds small rPr XML fragments through two readers and checks the TextStyle they fill.
 * RunPropertyReader, with a RevisionReader wired back to it, reads the current WordprocessingML
 * namespace. RunPropsParser, driven by a ReaderContext, reads the 2003 namespace. Each test builds
 * its input through stream, registers a style name the reader resolves to an index, makes one read
 * call, then checks numeric property keys in the bag.
 */
package app.chart.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chart.DrawingElement;
import app.chart.DrawingMLReader;
import app.chart.FontStyleValue;
import app.chart.PropertyParser;
import app.chart.ReaderContext;
import app.chart.RevisionMark;
import app.chart.RevisionReader;
import app.chart.RunPropertyReader;
import app.chart.RunPropsParser;
import app.chart.StringCodec;
import app.chart.TableCellContext;
import app.chart.TextLayoutInfo;
import app.chart.TextStyle;
import app.chart.XmlReader;
import org.junit.Test;
import util.TextColor;

/**
 * OOXML and Word 2003 run properties read into a TextStyle.
 */
public class TextRunPropertiesTest {

    /**
     * Namespace declarations spliced into each fragment's root so the w: and w14: prefixes are
     * bound.
     */
    private static final String W = "xmlns:w='http://schemas.openxmlformats.org/wordprocessingml/2006/main' "
        + "xmlns:w14='http://schemas.microsoft.com/office/word/2010/wordml'";

    /**
     * Wraps children in a w:rPr root and maps the style name Emph to 42. The RevisionReader is
     * given the same RunPropertyReader, so rPrChange content is read by it.
     */
    private static TextStyle readDocx(String children) {
        DrawingMLReader rdr = new DrawingMLReader(new PropertyParser(stream("<w:rPr " + W + ">" + children + "</w:rPr>")));
        rdr.styles.put("Emph", 42);
        RunPropertyReader reader = new RunPropertyReader();
        reader.rPrChangeHandler = new RevisionReader(reader);
        TextStyle bag = new TextStyle();
        reader.readRunProperties(rdr, bag);
        return bag;
    }

    @Test
    public void readsOoxmlRunProperties() {
        // The input also hides a w:strike inside an unknown wrapper, and the test checks that key
        // 80 stays unset, so the unknown subtree is skipped whole.
        TextStyle bag = readDocx("<w:rStyle w:val='Emph'/>"
            + "<w:rFonts w:ascii='Arial' w:hAnsi='Calibri' w:eastAsia='SimSun' w:cstheme='minorBidi'/>"
            + "<w:b/><w:i w:val='0'/><w:color w:val='FF0000' w:themeColor='accent1'/><w:sz w:val='24'/>"
            + "<w:u w:val='double' w:color='00FF00'/><w:vertAlign w:val='superscript'/>"
            + "<w:lang w:val='en-US' w:eastAsia='ja-JP' w:bidi='x-none'/>"
            + "<w:unknown><w:strike/></w:unknown>"
            + "<w14:ligatures w14:val='standardContextual'/>"
            + "<w14:glow w14:rad='63500'><w14:srgbClr w14:val='FF0000'/></w14:glow><w:caps/>");
        // Emph resolves through the styles map to 42, stored under key 50.
        assertEquals(42, bag.get(50));
        assertEquals("Arial", bag.getFontName());
        assertEquals("Calibri", bag.getHighAnsiFont().getName());
        assertEquals("SimSun", bag.getEastAsiaFont().getName());
        // The complex-script font came from a theme attribute, so the codec holds the theme name
        // rather than a typeface.
        StringCodec cs = bag.getComplexFont();
        assertTrue(cs.isThemeFont());
        assertEquals("minorBidi", cs.getValue());
        // <w:b/> with no value gives ON, and w:val='0' gives OFF.
        assertSame(FontStyleValue.ON, bag.get(60));
        assertSame(FontStyleValue.OFF, bag.get(70));
        assertEquals(new TextColor(0xFF0000), bag.getColor());
        assertEquals("accent1", bag.get(500));
        assertEquals(24, bag.getFontSize());
        // Underline double becomes 3, and its own color goes under key 450, apart from the run
        // color; superscript becomes 1 under 210.
        assertEquals(3, bag.get(140));
        assertEquals(new TextColor(0x00FF00), bag.get(450));
        assertEquals(1, bag.get(210));
        // en-US and ja-JP become 1033 and 1041; bidi x-none yields 0.
        assertEquals(1033, bag.getLanguage());
        assertEquals(1041, bag.get(390));
        assertEquals(0, bag.getBidiLanguage());
        assertFalse(bag.contains(80));
        // standardContextual ligatures become 3. The glow is kept as a raw DrawingElement with its
        // attributes and child elements.
        assertEquals(3, bag.get(850));
        DrawingElement glow = (DrawingElement) bag.get(810);
        assertEquals("63500", glow.attributes.get("rad"));
        assertEquals("srgbClr", glow.children.get(0).name);
        assertSame(FontStyleValue.ON, bag.get(120));
    }

    @Test
    public void badToggleIsDroppedAndRevisionsAreKept() {
        // A toggle value that is neither on nor off leaves key 60 unset.
        TextStyle bag = readDocx("<w:b w:val='maybe'/>"
            + "<w:rPrChange w:id='1' w:author='Ann' w:date='2024-03-15T10:30:00Z'><w:rPr><w:i/></w:rPr></w:rPrChange>"
            + "<w:ins w:author='Bob' w:date='2024-03-15T10:30:00Z'/><w:w w:val='150%'/>"
            + "<w:eastAsianLayout w:id='7' w:vert='1' w:combineBrackets='square'/><w:lang/>"
            + "<w14:stylisticSets><w14:styleSet w14:id='1'/><w14:styleSet w14:id='3' w14:val='1'/>"
            + "<w14:styleSet w14:id='4' w14:val='0'/></w14:stylisticSets>");
        assertFalse(bag.contains(60));
        // The italic inside rPrChange is not applied to the bag; it shows only in the view that
        // withFlags(16) returns.
        assertSame(FontStyleValue.ON, bag.withFlags(16).get(70));
        assertFalse(bag.contains(70));
        // The w:ins mark is stored under key 14 with kind 0 and its author text.
        RevisionMark ins = (RevisionMark) bag.get(14);
        assertEquals("Bob", ins.author);
        assertEquals(0, ins.kind);
        // A width of 150% is stored as the integer 150.
        assertEquals(150, bag.get(290));
        // vert='1' sets vertical, and combineBrackets square becomes 2.
        TextLayoutInfo layout = (TextLayoutInfo) bag.get(780);
        assertEquals(7, layout.id);
        assertTrue(layout.vertical);
        assertEquals(2, layout.combineBrackets);
        // An empty w:lang still writes 0 under key 380.
        assertEquals(0, bag.get(380));
        // Set 1 with no val and set 3 with val 1 are on, and set 4 with val 0 is off. 5 matches
        // one bit per enabled set: 1 for set 1 plus 4 for set 3.
        assertEquals(5, bag.get(865));
    }

    /**
     * Namespaces for the 2003 format and for aml, whose annotation element carries the revision
     * mark.
     */
    private static final String W2003 = "xmlns:w='http://schemas.microsoft.com/office/word/2003/wordml' "
        + "xmlns:aml='http://schemas.microsoft.com/aml/2001/core'";

    @Test
    public void readsWord2003RunProperties() {
        // Uses the 2003 spellings h-ansi, fareast and dotted-heavy. It also has gridSpan and w:br,
        // whose effects land outside the bag.
        XmlReader xml = new XmlReader(stream("<w:rPr " + W2003 + "><w:rStyle w:val='Strong'/>"
            + "<w:rFonts w:ascii='Arial' w:h-ansi='Calibri' w:fareast='MS Mincho' w:hint='fareast'/>"
            + "<w:b/><w:sz w:val='28'/><w:color w:val='0000FF'/><w:u w:val='dotted-heavy'/>"
            + "<w:hyphen w:val='-' w:rule='change-letter-before'/><w:lang w:val='de-DE'/><w:gridSpan w:val='3'/>"
            + "<w:br w:type='page'/><aml:annotation aml:id='1' w:type='Word.Insertion' aml:author='Ann'/>"
            + "<w:lit/><w:vertAlign w:val='subscript'/></w:rPr>"));
        ReaderContext context = new ReaderContext(xml);
        context.styles.put("Strong", 11);
        // gridSpan is written onto the table cell context, so one is pushed before parsing.
        TableCellContext cell = new TableCellContext();
        context.contexts.entries.add(cell);
        TextStyle bag = new TextStyle();
        new RunPropsParser().processRunProps(context, bag);
        assertEquals(11, bag.getStyleIndex());
        assertEquals("Arial", bag.getFontName());
        assertEquals("Calibri", bag.getHighAnsiFont().getName());
        assertEquals("MS Mincho", bag.getEastAsiaFont().getName());
        // The hint fareast is stored as 1 under key 400.
        assertEquals(1, bag.get(400));
        assertSame(FontStyleValue.ON, bag.get(60));
        assertEquals(28, bag.getFontSize());
        assertEquals(new TextColor(0x0000FF), bag.getColor());
        // dotted-heavy becomes 20 under the same key 140 that double filled in the other reader.
        assertEquals(20, bag.get(140));
        // The hyphen keeps its character under 470, and change-letter-before becomes 3 under 460.
        assertEquals('-', bag.get(470));
        assertEquals(3, bag.get(460));
        assertEquals(1031, bag.getLanguage());
        // The span lands in the cell's properties under key 3900, not in the run style.
        assertEquals(3, cell.properties.get(3900));
        // A page break is appended to the reader's text as a form feed.
        assertEquals("\f", xml.text.toString());
        assertEquals("Ann", ((RevisionMark) bag.get(14)).author);
        // w:lit outside a math run is ignored, so key 700 stays unset. Subscript becomes 2.
        assertFalse(bag.contains(700));
        assertEquals(2, bag.get(210));
    }

    @Test
    public void mathPropertiesOnlyInMathRuns() {
        // sty appears twice. The later i maps to 2, the value key 730 reports when unset, so the
        // key is cleared while get still returns 2. fraktur gives 2 under 720, and brk gives TRUE
        // under 740.
        XmlReader xml = new XmlReader(stream("<w:rPr " + W2003 + "><w:lit/><w:sty w:val='b'/><w:scr w:val='fraktur'/>"
            + "<w:sty w:val='i'/><w:brk w:alnAt='1'/></w:rPr>"));
        ReaderContext context = new ReaderContext(xml);
        context.mathRun = true;
        TextStyle bag = new TextStyle();
        new RunPropsParser().processRunProps(context, bag);
        assertEquals(Boolean.TRUE, bag.get(700));
        assertEquals(2, bag.get(720));
        assertFalse(bag.contains(730));
        assertEquals(2, bag.get(730));
        assertEquals(Boolean.TRUE, bag.get(740));
    }

    /**
     * Encodes a fragment as UTF-8 bytes for the readers' stream constructors.
     */
    private static java.io.InputStream stream(String xml) {
        return new java.io.ByteArrayInputStream(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
