/*
 * Pairs an int code unit with a name, both fixed at construction.
 */
package descriptors;

/** A named code unit. */
public class Descriptor {
    public final int codeUnit;
    public final String name;

    public Descriptor(int codeUnit, String name) {
        this.codeUnit = codeUnit;
        this.name = name;
    }
}
