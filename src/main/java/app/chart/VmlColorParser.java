/*
 * Turns VML colour text into a ColorFormat with the alpha byte set to 0xFF. The text is trimmed,
 * lowercased and cut at the first space. It is then tried as six-digit hex, three-digit hex and an
 * rgb() triple, and finally looked up by colour name. A NumberFormatException from the numeric
 * forms falls through to the name lookup instead of escaping the method.
 */
package app.chart;

import app.common.ColorFormat;
import app.util.StringUtil;
import java.util.HashMap;
import java.util.Locale;

/** VML colours: "#RRGGBB", "#RGB", "rgb(r,g,b)" or a colour name. */
public final class VmlColorParser {
    private static final HashMap<String, Integer> NAMES = new HashMap<>();

    static {
        String[] names = {"black", "white", "red", "green", "blue", "yellow", "gray", "silver", "maroon", "olive",
                "lime", "aqua", "teal", "navy", "fuchsia", "purple"};
        // This array parallels names: entry i is the colour for names[i], given without an alpha
        // byte.
        int[] rgb = {0x000000, 0xFFFFFF, 0xFF0000, 0x008000, 0x0000FF, 0xFFFF00, 0x808080, 0xC0C0C0, 0x800000,
                0x808000, 0x00FF00, 0x00FFFF, 0x008080, 0x000080, 0xFF00FF, 0x800080};
        for (int i = 0; i < names.length; i++) {
            NAMES.put(names[i], rgb[i]);
        }
    }

    /** The colour, or null (with a warning) when the text is not one. */
    public static Object parse(String value) {
        String s = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        int space = s.indexOf(' ');
        if (space > 0) {
            // "#ff0000 [2]": the index after the colour is not used
            s = s.substring(0, space);
        }
        try {
            if (s.startsWith("#") && s.length() == 7) {
                return new ColorFormat(0xFF000000 | Integer.parseInt(s.substring(1), 16));
            }
            if (s.startsWith("#") && s.length() == 4) {
                int r = Character.digit(s.charAt(1), 16), g = Character.digit(s.charAt(2), 16), b = Character.digit(s.charAt(3), 16);
                if (r >= 0 && g >= 0 && b >= 0) {
                    // Each hex digit is doubled by multiplying by 17, so "#a0f" gives r 170
                    // (0xAA), g 0 and b 255, which is 0xFFAA00FF.
                    return new ColorFormat(0xFF000000 | (r * 17 << 16) | (g * 17 << 8) | b * 17);
                }
            }
            if (s.startsWith("rgb(") && s.endsWith(")")) {
                String[] p = StringUtil.split(',', s.substring(4, s.length() - 1));
                if (p.length == 3) {
                    // Exactly three comma parts are required; "rgb(255, 0, 0)" trims each part and
                    // gives 0xFFFF0000.
                    return new ColorFormat(0xFF000000 | (Integer.parseInt(p[0].trim()) << 16) | (Integer.parseInt(p[1].trim()) << 8) | Integer.parseInt(p[2].trim()));
                }
            }
        } catch (NumberFormatException e) {
            // falls through to the warning
        }
        // This is reached when no numeric form matched or one of them threw. The text was
        // lowercased earlier, so "Navy" finds 0x000080.
        Integer rgb = NAMES.get(s);
        if (rgb != null) {
            return new ColorFormat(0xFF000000 | rgb);
        }
        // The warning quotes the caller's original text, not the trimmed and lowercased form.
        StringUtil.warn("'{0}' is not a valid color value.", value);
        return null;
    }
}
