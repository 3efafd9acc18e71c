package request;

/** Marker role of a request listener. */
public interface RequestListener {
}
