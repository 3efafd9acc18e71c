package app.util;

public class NameTable extends app.core.NameTable {
    public NameTable(String[] names) {
        super(names);
    }
}
