package events;

/** Marker role of an event callback. */
public interface EventCallback {
}
