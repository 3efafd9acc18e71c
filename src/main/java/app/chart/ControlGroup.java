package app.chart;

/**
 * An open RTF group and the token that started it.
 */
public class ControlGroup {

    public final ControlToken token;

    public ControlGroup(ControlToken token) {
        this.token = token;
    }
}
