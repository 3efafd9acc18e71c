package app.chart;

public class PropertyValue {
}
