package app.chart;

/**
 * A list of numbered entries: kind, value and an extra code each.
 */
public class NumberSeries {

    public final NumberEntries entries = new NumberEntries();

    public NumberEntry get(int index) {
        return entries.items.get(index);
    }

    public void reset() {
        entries.clear();
    }

    public void add(int kind, double value, int extra) {
        entries.add(new NumberEntry(kind, value, extra));
    }
}
