/*
 * A mutable pair of name and value strings, both null until assigned.
 */
package app.chart;

public class Property {
    public String name;
    public String value;
}
