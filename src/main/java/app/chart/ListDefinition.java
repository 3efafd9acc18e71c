package app.chart;

/**
 * A list definition and the override numbers that refer to it.
 */
public class ListDefinition {

    public final IntList overrides = new IntList();
}
