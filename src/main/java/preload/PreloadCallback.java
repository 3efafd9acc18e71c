package preload;

/** Marker role of a preload callback. */
public interface PreloadCallback {
}
