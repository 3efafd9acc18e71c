/*
 * Receives text to append at a marked position, together with a boolean flag.
 */
package model;

public interface Appender {
    void append(Marker marker, boolean flag, String text);
}
