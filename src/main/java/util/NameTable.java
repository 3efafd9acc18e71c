package util;

/**
 * Name to position table (see app.core.NameTable).
 */
public class NameTable extends app.core.NameTable {

    public NameTable(String[] names) {
        super(names);
    }
}
