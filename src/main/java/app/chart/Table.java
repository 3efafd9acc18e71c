package app.chart;

public class Table {
}
