package app.chart;

/**
 * An element's rule set.
 */
public class Rules {

    public Matcher matcher = new Matcher();
    public Rules base;
}
