package app.chart;

/**
 * A destination control word by id (69 listoverride, 70 lfolevel).
 */
public class ControlToken {

    public final int id;

    public ControlToken(int id) {
        this.id = id;
    }
}
