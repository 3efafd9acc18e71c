package app.chart;

/**
 * A typed width: fixed units (type 0), auto or percent (value 5000 = 100%).
 */
public class PreferredWidth {

    public static final int AUTO = 1;
    public static final int PERCENT = 2;

    public final int type;
    public final int value;

    public PreferredWidth(int type, int value) {
        this.type = type;
        this.value = value;
    }

    /**
     * A width without a positive value is auto.
     */
    public PreferredWidth normalize() {
        return type != AUTO && value <= 0 ? new PreferredWidth(AUTO, 0) : this;
    }

    public boolean isAuto() {
        return type == AUTO;
    }

    public boolean isPercent() {
        return type == PERCENT;
    }
}
