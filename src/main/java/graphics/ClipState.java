package graphics;

/** Clip state of one pass (nothing is clipped by the in-memory surface). */
public class ClipState {
}
