/*
 * Makes shallow copies with Object.clone; the class is Cloneable, so the catch is a formality.
 */
package app.chart;

public class ListItem implements Cloneable {

    public ListItem copy() {
        try {
            return (ListItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
