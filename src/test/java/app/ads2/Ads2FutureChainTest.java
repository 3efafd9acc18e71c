/*
 * Plain JUnit tests for future chaining, a listener hub and a cache-size scan, each driven by
 * running a dispatch or posted job directly with an integer selector. The step helper wraps a
 * source object and an output future in a Pipeline on Executors.direct. Each test then reads the
 * output future after the run. Failures come out of Future.value as ExecutionFailure carrying the
 * cause, or as CancellationException when the input was cancelled.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.cache.CacheStats;
import cache.CacheEntry;
import chain.Chain;
import engine.EngineContinuation;
import session.HubListener;
import session.ListenerHub;
import state.Snapshot;
import tasks.ExecutionFailure;
import tasks.Executors;
import tasks.Future;
import tasks.Listener;
import tasks.Pipeline;

public class Ads2FutureChainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Pipeline with no listener; the type of the source (Chain, EngineContinuation or another
     * object) decides which path a selector 2 or 3 dispatch takes.
     */
    private static Pipeline step(Object source, Future output) {
        Pipeline pipeline = new Pipeline(Executors.direct, (Listener) null);
        pipeline.source = source;
        pipeline.output = output;
        return pipeline;
    }

    @Test
    public void doneFuturePublishesCacheAndChainsOwner() throws Exception {
        CacheEntry entry = new CacheEntry();
        entry.cached = "cached";
        Chain chain = new Chain();
        chain.target = entry;
        Future output = new Future();
        Future input = new Future();
        input.set("value");

        // With the input already done, selector 2 copies the entry's cached value into entry.node
        // and forwards "value" to the output.
        new DispatchTask(step(chain, output), input, 2).run();

        assertEquals("cached", entry.node.value);
        assertEquals("value", output.value());
    }

    @Test
    public void pendingFutureChainsLaterAndBadSourceFailsOwner() throws Exception {
        CacheEntry entry = new CacheEntry();
        Chain chain = new Chain();
        chain.target = entry;
        entry.cached = "cached";
        Future output = new Future();
        Future input = new Future();

        // With the input still pending, nothing is published yet and the output stays open; once
        // the input is set to 5, the output holds 5 as well.
        new DispatchTask(step(chain, output), input, 2).run();
        assertNull(entry.node.value);
        assertTrue(!output.isDone());
        input.set(5);
        assertEquals(5, output.value());

        Future failed = new Future();
        // A source that is not a Chain makes the output fail with a ClassCastException as its
        // cause, instead of throwing out of run.
        new DispatchTask(step("not a chain", failed), input, 2).run();
        try {
            failed.value();
            fail();
        } catch (ExecutionFailure e) {
            assertTrue(e.getCause() instanceof ClassCastException);
        }
    }

    @Test
    public void continuationChainsItsResultAndMapsFailures() throws Exception {
        // The continuation returns a new, already completed future holding the input doubled, so
        // 21 becomes 42.
        EngineContinuation doubling = value -> {
            Future next = new Future();
            next.set((Integer) value * 2);
            return next;
        };
        Future output = new Future();
        Future input = new Future();
        input.set(21);
        new DispatchTask(step(doubling, output), input, 3).run();
        assertEquals(42, output.value());

        IOException cause = new IOException("disk");
        Future failedInput = new Future();
        // A failed input reaches the output with the very same IOException as its cause, and a
        // cancelled input surfaces as a CancellationException.
        failedInput.setException(cause);
        Future failedOutput = new Future();
        new DispatchTask(step(doubling, failedOutput), failedInput, 3).run();
        try {
            failedOutput.value();
            fail();
        } catch (ExecutionFailure e) {
            assertSame(cause, e.getCause());
        }

        Future cancelledInput = new Future();
        cancelledInput.cancel();
        Future cancelledOutput = new Future();
        new DispatchTask(step(doubling, cancelledOutput), cancelledInput, 3).run();
        try {
            cancelledOutput.value();
            fail();
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void hubSubscriberGetsSnapshotThenState() {
        ListenerHub hub = new ListenerHub();
        hub.state = "ready";
        List<Object> seen = new ArrayList<>();
        HubListener listener = new HubListener() {
            @Override
            public void onAttached(Object value) {
                seen.add("attached " + value);
            }

            @Override
            public void onState(Object state) {
                seen.add("state " + state);
            }
        };

        // Selector 13 adds the listener and at once delivers the hub's current state, "ready".
        new DispatchTask(hub, listener, 13).run();
        hub.current = new Snapshot();
        hub.current.holder.value = 7;
        // Selector -1 with a snapshot holding 7 delivers "attached 7" and then the state again; it
        // also adds the listener a second time, giving two entries.
        new DispatchTask(hub, listener, -1).run();

        assertEquals(List.of("state ready", "attached 7", "state ready"), seen);
        assertEquals(2, hub.listeners.size());
    }

    @Test
    public void cacheStatsScanCountsCacheFilesOnly() throws Exception {
        File dir = folder.newFolder("cache");
        // Only the two cdu_ files are counted, 10 + 20 = 30 bytes; readme.txt and the cdu_sub
        // directory are skipped.
        Files.write(new File(dir, "cdu_a").toPath(), new byte[10]);
        Files.write(new File(dir, "cdu_b").toPath(), new byte[20]);
        Files.write(new File(dir, "readme.txt").toPath(), new byte[30]);
        new File(dir, "cdu_sub").mkdir();
        CacheStats stats = new CacheStats();

        new PostedJob(stats, dir, 5).run();
        // Scanning a missing directory adds nothing, so the totals from the first scan remain.
        new PostedJob(stats, new File(dir, "missing"), 5).run();

        assertEquals(30, stats.totalSize.get());
        assertEquals(2, stats.fileCount.get());
        assertEquals(2, stats.fileTimes.size());
    }
}
