/*
 * Holds one integer position, fixed when the mark is created.
 */
package model;

/** A position mark. */
public class Marker {
    public final int position;

    public Marker(int position) {
        this.position = position;
    }
}
