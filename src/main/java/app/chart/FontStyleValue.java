/*
 * Four constants compared by identity; with no equals override and a private constructor, they are
 * the only instances, so == comparison is enough.
 */
package app.chart;

/**
 * A toggle property value.
 */
public final class FontStyleValue {

    public static final FontStyleValue AUTO = new FontStyleValue();

    public static final FontStyleValue NONE = new FontStyleValue();

    public static final FontStyleValue ON = new FontStyleValue();

    public static final FontStyleValue OFF = new FontStyleValue();

    private FontStyleValue() {
    }
}
