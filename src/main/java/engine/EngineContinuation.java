package engine;

import tasks.Future;

/** Turns a value into the next future of a chain. */
public interface EngineContinuation {
    Future apply(Object value) throws Exception;
}
