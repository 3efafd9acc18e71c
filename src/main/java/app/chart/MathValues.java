package app.chart;

/**
 * Math run value names (see TypographyTables).
 */
public final class MathValues {

    public static final util.ValueMap SCRIPTS = TypographyTables.SCRIPTS;

    public static final util.ValueMap STYLES = TypographyTables.STYLES;
}
