package app.chart;

public class FontEntry {
    public String name;
}
