/*
 * A receiver that is handed a whole path geometry through finish.
 */
package app.common;

public interface PathSink {
    void finish(PathGeometry geometry);
}
