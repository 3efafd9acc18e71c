package app.gesture;

/** A tap-to-focus request. */
public class FocusRequest {
}
