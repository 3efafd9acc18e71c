/*
 * Immutable wrapper holding a single integer level fixed at construction.
 */
package app.chart;

public class Emphasis {

    public final int level;

    public Emphasis(int level) {
        this.level = level;
    }
}
