/*
 * Holds a sheet's task pane list, created together with the sheet.
 */
package app.chart;

public class Worksheet {
    public final ItemList taskPanes = new ItemList();
}
