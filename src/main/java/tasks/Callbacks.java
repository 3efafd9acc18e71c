package tasks;

/** Role of a step that follows a future's completion. */
public interface Callbacks {
}
