/*
 * Extends the XML element cursor with converters for WordprocessingML attribute values: on/off
 * toggles, measures with units, borders, shading and percentages. The static helpers take an
 * XmlReader, and the instance methods apply them to the parser itself, most often to its "val"
 * attribute. numberValue and flagValue read the current node instead, so the cursor must first
 * stand on the attribute.
 */
package app.chart;

import java.io.InputStream;

/**
 * XML cursor with the value readers of WordprocessingML properties.
 */
public class PropertyParser extends ElementReader {

    public PropertyParser(InputStream stream) {
        super(stream);
    }

    /**
     * Absent is ON; a value that is not on/off throws IllegalStateException.
     */
    public static FontStyleValue toggle(String value) {
        if (value == null) {
            return FontStyleValue.ON;
        }
        // A null from onOff marks a word it does not accept, which is why that case throws instead
        // of mapping to a value.
        Boolean on = onOff(value);
        if (on == null) {
            throw new IllegalStateException("Invalid on/off value: " + value);
        }
        return on ? FontStyleValue.ON : FontStyleValue.OFF;
    }

    /**
     * A number, or a measure with unit pt, in, cm or mm, in units of 1/perPoint point.
     */
    public static int measure(String value, double perPoint) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        // Each unit's points-per-unit value sits at the same index, and every suffix is two
        // characters long, so the substring strips exactly the unit. Example: "2.54cm" with
        // perPoint 20 gives 2.54 * (72 / 2.54) * 20 = 1440.
        String[] units = {"pt", "in", "cm", "mm"};
        double[] points = {1, 72, 72 / 2.54, 72 / 25.4};
        for (int i = 0; i < units.length; i++) {
            if (value.endsWith(units[i])) {
                return (int) Math.round(Double.parseDouble(value.substring(0, value.length() - 2)) * points[i] * perPoint);
            }
        }
        // A bare number is taken as already in target units, so perPoint is not applied: "240"
        // gives 240.
        return (int) Math.round(Double.parseDouble(value));
    }

    static Tabs border(xml.XmlReader reader) {
        Tabs border = new Tabs();
        border.style = reader.attribute("val", border.style);
        // sz counts eighths of a point, so "12pt" gives 96, while a bare "4" stays 4.
        border.width = measure(reader.attribute("sz", null), 8);
        // With perPoint 1 the space is in whole points.
        border.space = measure(reader.attribute("space", null), 1);
        border.color = RunValues.parseColor(reader.attribute("color", "auto"));
        return border;
    }

    static ShadingInfo shading(xml.XmlReader reader) {
        ShadingInfo shading = new ShadingInfo();
        shading.pattern = reader.attribute("val", shading.pattern);
        shading.color = RunValues.parseColor(reader.attribute("color", "auto"));
        shading.fill = RunValues.parseColor(reader.attribute("fill", "auto"));
        return shading;
    }

    public FontStyleValue toggleValue() {
        return toggle(attribute("val", null));
    }

    /**
     * "val" in twips.
     */
    public int lengthValue(UnitContext units) {
        // 20 per point, so "12pt" gives 240 twips.
        return measure(attribute("val", null), 20);
    }

    /**
     * "val" in half-points.
     */
    public int sizeValue(UnitContext units) {
        // 2 per point, so "11pt" gives 22.
        return measure(attribute("val", null), 2);
    }

    public int intAttribute(int dflt, String name) {
        String value = attribute(name, null);
        // A missing or non-numeric attribute yields dflt instead of throwing.
        return util.NumberParser.isNumber(value) ? util.NumberParser.parseInt(value) : dflt;
    }

    public Tabs borderValue() {
        return border(this);
    }

    public ShadingInfo shadingValue() {
        return shading(this);
    }

    /**
     * The current attribute's value as a number.
     */
    public int numberValue() {
        return util.NumberParser.parseInt(((util.XmlName) current).value());
    }

    /**
     * The current attribute's value as on/off.
     */
    public boolean flagValue() {
        // A value that onOff does not accept counts as false here, whereas toggle throws on it.
        return Boolean.TRUE.equals(onOff(((util.XmlName) current).value()));
    }

    public void skipSubtree() {
        skip();
    }

    /**
     * "150%" or "150" give 150.
     */
    public static int parseScale(String value, UnitContext units) {
        // Only '%' signs are stripped; any other suffix reaches parseInt unchanged.
        return util.NumberParser.parseInt(value.replace("%", ""));
    }
}
