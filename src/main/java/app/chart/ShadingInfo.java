package app.chart;

/**
 * Shading: pattern, pattern colour and fill colour.
 */
public class ShadingInfo {

    public String pattern = "clear";

    public util.TextColor color = util.TextColor.DEFAULT;

    public util.TextColor fill = util.TextColor.DEFAULT;
}
