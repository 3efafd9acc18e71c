/*
 * A name-to-position table for this package, built from a fixed list of names.
 */
package app.common;

public class NameIndex extends app.core.NameTable {
    public NameIndex(String[] names) {
        super(names);
    }
}
