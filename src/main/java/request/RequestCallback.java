package request;

/** Marker role of a request callback. */
public interface RequestCallback {
}
