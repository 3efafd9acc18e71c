package app.chart;

/**
 * Unit state of a document reader; mode 2 is strict OOXML.
 */
public class UnitContext {

    public int mode;

    private final int initialMode;

    public UnitContext(int mode) {
        this.mode = mode;
        this.initialMode = mode;
    }

    public void reset() {
        mode = initialMode;
    }
}
