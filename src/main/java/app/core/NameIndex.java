package app.core;

public class NameIndex extends NameTable {
    public NameIndex(String[] names) {
        super(names);
    }
}
