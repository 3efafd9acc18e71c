package util;

/**
 * Name to position table (see app.core.NameTable).
 */
public class KeywordTable extends app.core.NameTable {

    public KeywordTable(String[] names) {
        super(names);
    }
}
