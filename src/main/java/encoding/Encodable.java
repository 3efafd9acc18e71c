package encoding;

/** Marker of an element of an encodable set or list. */
public interface Encodable {
}
