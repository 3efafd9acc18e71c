package app.chart;

/**
 * A type-8 element whose result is recomputed by Fields.
 */
public class FieldNode extends Element {

    public boolean dirty = true;
    public int updateFlags;

    public FieldNode() {
        super(8);
    }
}
