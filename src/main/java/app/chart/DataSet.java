package app.chart;

/**
 * Paragraph-level property values, with the number position and extra offset in twips and an
 * optional number series.
 */
public class DataSet extends PropertySet {

    public int baseTwips;
    public int extraTwips;
    public NumberSeries numbers;

    /**
     * The value under key, or null.
     */
    public Object find(int key) {
        return get(key);
    }

    public int getBaseTwips() {
        return baseTwips;
    }

    public int getExtraTwips() {
        return extraTwips;
    }

    public NumberSeries getNumbers() {
        return numbers;
    }

    public void setNumbers(NumberSeries numbers) {
        this.numbers = numbers;
    }

    /**
     * The copy gets its own number series.
     */
    @Override
    public Object copy() {
        DataSet copy = (DataSet) super.copy();
        if (numbers != null) {
            copy.numbers = new NumberSeries();
            for (NumberEntry e : numbers.entries.items) {
                copy.numbers.add(e.kind, e.value, e.extra);
            }
        }
        return copy;
    }
}
