/*
 * A Section constructed with code 16; createTableReader returns a new FragmentQueue whose root is
 * this node on every call.
 */
package app.chart;

import reader.FragmentQueue;

/**
 * The type-16 table section.
 */
public class TableNode extends Section {

    public TableNode() {
        super(16);
    }

    public FragmentQueue createTableReader(boolean tracking) {
        FragmentQueue reader = new FragmentQueue();
        reader.root = this;
        return reader;
    }
}
