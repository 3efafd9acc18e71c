package tasks;

import java.util.concurrent.Executor;

public final class Executors {
    /** Runs each command at once on the calling thread. */
    public static final Executor direct = Runnable::run;

}
