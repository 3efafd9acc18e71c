/*
 * A unit of work that returns a result and may throw.
 */
package app.engine;

public interface CallableTask {
    Object call() throws Exception;
}
