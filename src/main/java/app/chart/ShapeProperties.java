package app.chart;

/** A store of numbered shape properties (MS-ODRAW property ids). */
public interface ShapeProperties {
    void setProperty(int key, Object value);
}
