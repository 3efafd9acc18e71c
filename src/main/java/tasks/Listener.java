package tasks;

/** Role of a step that follows a future's value. */
public interface Listener {
}
