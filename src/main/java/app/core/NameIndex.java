package app.core;

/**
 * Name to position table (see NameTable).
 */
public class NameIndex extends NameTable {

    public NameIndex(String[] names) {
        super(names);
    }
}
