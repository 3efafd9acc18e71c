/*
 * An empty class that declares no members of its own.
 */
package app.chart;

public class DefaultValue {
}
