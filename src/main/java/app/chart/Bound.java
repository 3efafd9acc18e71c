package app.chart;

/**
 * A limit value of a position chain; NONE stands for "no bound".
 */
public class Bound {

    public static final Bound NONE = new Bound(Float.NaN);

    public final float value;

    public Bound(float value) {
        this.value = value;
    }
}
