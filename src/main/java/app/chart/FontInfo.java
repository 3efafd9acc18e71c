/*
 * Immutable record of a block index; FontBuilder.buildFont creates a new one on each call.
 */
package app.chart;

public class FontInfo {

    public final int index;

    public FontInfo(int index) {
        this.index = index;
    }
}
