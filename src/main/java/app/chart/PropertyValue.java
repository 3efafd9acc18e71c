package app.chart;

/**
 * The matching context of a section; EMPTY has none.
 */
public class PropertyValue {

    public static final PropertyValue EMPTY = new PropertyValue();

    public final Section section;

    public PropertyValue() {
        this.section = null;
    }

    public PropertyValue(Section section) {
        this.section = section;
    }
}
