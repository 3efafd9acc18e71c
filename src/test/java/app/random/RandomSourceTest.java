/*
 * Checks two Random providers: a stored source that caches one Random for each calling thread, and
 * a thread-local source that returns the JDK's ThreadLocalRandom for the caller.
 */
package app.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.random.stored.StoredRandomSource;
import app.random.threadlocal.ThreadLocalRandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomSourceTest {
    /**
     * Runs the supplier on a fresh thread and joins it, so the Random is fetched by a thread other
     * than the test's own, and the result is read only after that thread ends.
     */
    private static Random onOtherThread(java.util.function.Supplier<Random> supplier) throws InterruptedException {
        AtomicReference<Random> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(supplier.get()));
        thread.start();
        thread.join();
        return result.get();
    }

    @Test
    public void storedSourceKeepsOneRandomPerThread() throws InterruptedException {
        StoredRandomSource source = new StoredRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        assertNotSame(mine, onOtherThread(source::getRandom));
    }

    @Test
    public void threadLocalSourceGivesTheCurrentThreadsRandom() {
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomSource().getRandom());
    }
}
