/*
 * A style record with a fixed int id and a mutable int kind.
 */
package app.chart;

public class StyleInfo {

    public final int id;
    public int kind;

    public StyleInfo(int id) {
        this.id = id;
    }
}
