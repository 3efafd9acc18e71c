package app.chart;

/**
 * A colour as ARGB.
 */
public class Shade {

    public final int argb;

    public Shade(int argb) {
        this.argb = argb;
    }
}
