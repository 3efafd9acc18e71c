package app.chart;

/**
 * Shading: pattern, pattern colour and fill colour.
 */
public class ShadingInfo {

    public String pattern = "clear";

    public util.Language color = util.Language.DEFAULT;

    public util.Language fill = util.Language.DEFAULT;
}
