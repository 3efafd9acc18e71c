/*
 * An empty class that declares no fields or methods.
 */
package app.chart;

public class Connection {
}
