package app.chart;

/**
 * A toggle property value.
 */
public final class FontStyleValue {

    public static final FontStyleValue AUTO = new FontStyleValue("auto");

    public static final FontStyleValue NONE = new FontStyleValue("none");

    public static final FontStyleValue ON = new FontStyleValue("on");

    public static final FontStyleValue OFF = new FontStyleValue("off");

    private final String name;

    private FontStyleValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
