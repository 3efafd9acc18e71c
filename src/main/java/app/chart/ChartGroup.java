package app.chart;

/**
 * A group of series drawn with one chart kind.
 */
public abstract class ChartGroup {

    public final SeriesList series = new SeriesList();
    public final GroupSettings settings = new GroupSettings();
    public AnchorLayout layout;

    public abstract int kind();

    public SeriesList seriesList() {
        return series;
    }

    public GroupSettings settings() {
        return settings;
    }
}
