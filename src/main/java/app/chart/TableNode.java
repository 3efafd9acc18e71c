package app.chart;

import reader.ElementReader;

/**
 * The type-16 table section.
 */
public class TableNode extends Section {

    public TableNode() {
        super(16);
    }

    public ElementReader createTableReader(boolean tracking) {
        ElementReader reader = new ElementReader();
        reader.root = this;
        return reader;
    }
}
