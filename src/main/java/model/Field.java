/*
 * Something that is identified by an integer key.
 */
package model;

public interface Field {
    int key();
}
