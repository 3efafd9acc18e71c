/*
 * Mutable pair of two untyped objects; both public fields may be reassigned after construction.
 */
package app.chart;

public class CachePair {

    public Object first;
    public Object second;

    public CachePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
