package util;

/**
 * Name to position table (see app.core.NameTable).
 */
public class StringSet extends app.core.NameTable {

    public StringSet(String[] names) {
        super(names);
    }
}
