package app.chart;

import app.util.StringUtil;
import java.util.Locale;

/**
 * Stores VML attribute values as numbered shape properties, in the units of the binary format:
 * fractions and angles as 16.16 fixed point (65536 = 1 or 1 degree), lengths in EMU.
 * Values that are not numbers log a warning and store nothing.
 */
public abstract class VmlAttributeReader {
    /** "0.5", "50%" or "32768f" (already fixed point). */
    public static void setFraction(ShapeProperties shape, int key, String value) {
        VmlValue v = new VmlValue(value);
        if (!check(v)) {
            return;
        }
        double fraction = v.value;
        if ("%".equals(v.unit)) {
            fraction /= 100.0d;
        } else if ("f".equals(v.unit)) {
            fraction /= 65536.0d;
        }
        shape.setProperty(key, (int) Math.round(fraction * 65536.0d));
    }

    /** A length; plain numbers are points. */
    public static void setLength(ShapeProperties shape, int key, String value) {
        setDistance(shape, key, new VmlValue(value));
    }

    /** "t", "true", "f" or "false"; anything else throws IllegalStateException. */
    public static void setBoolean(ShapeProperties shape, int key, String value) {
        String s = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        switch (s) {
            case "t":
            case "true":
                shape.setProperty(key, Boolean.TRUE);
                break;
            case "f":
            case "false":
                shape.setProperty(key, Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("'" + value + "' is not a valid boolean value.");
        }
    }

    /** Comma-separated values; an empty part is an invalid value. */
    public static VmlValue[] parseValues(String value) {
        String[] parts = StringUtil.split(',', value);
        VmlValue[] values = new VmlValue[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = new VmlValue(parts[i]);
        }
        return values;
    }

    /** Degrees, stored as 16.16 fixed point. */
    public static void setAngle(ShapeProperties shape, int key, VmlValue value) {
        if (check(value)) {
            shape.setProperty(key, (int) Math.round(value.value * 65536.0d));
        }
    }

    /** A coordinate given as a fraction of the shape. */
    public static void setCoordinate(ShapeProperties shape, int key, VmlValue value) {
        if (check(value)) {
            shape.setProperty(key, (int) Math.round(value.value * 65536.0d));
        }
    }

    /** A length in pt, in, cm, mm, px, pc or emu (plain numbers are points), stored in EMU. */
    public static void setDistance(ShapeProperties shape, int key, VmlValue value) {
        if (!check(value)) {
            return;
        }
        double perUnit;
        switch (value.unit.toLowerCase(Locale.ROOT)) {
            case "":
            case "pt":
                perUnit = 12700;
                break;
            case "in":
                perUnit = 914400;
                break;
            case "cm":
                perUnit = 360000;
                break;
            case "mm":
                perUnit = 36000;
                break;
            case "px":
                perUnit = 9525;
                break;
            case "pc":
                perUnit = 152400;
                break;
            case "emu":
                perUnit = 1;
                break;
            default:
                StringUtil.warn("'{0}' is not a valid length value.", value.text);
                return;
        }
        shape.setProperty(key, (int) Math.round(value.value * perUnit));
    }

    /** "x,y", each a fraction of the shape. */
    public static void setPoint(ShapeProperties shape, int xKey, int yKey, String value) {
        VmlValue[] values = parseValues(value);
        setCoordinate(shape, xKey, values[0]);
        if (values.length > 1) {
            setCoordinate(shape, yKey, values[1]);
        }
    }

    /** One vector component, stored as a whole number. */
    public static void setComponent(ShapeProperties shape, int key, String value) {
        VmlValue v = new VmlValue(value);
        if (check(v)) {
            shape.setProperty(key, (int) Math.round(v.value));
        }
    }

    private static boolean check(VmlValue value) {
        if (!value.isValid()) {
            StringUtil.warn("'{0}' is not a valid number.", value.text);
            return false;
        }
        return true;
    }
}
