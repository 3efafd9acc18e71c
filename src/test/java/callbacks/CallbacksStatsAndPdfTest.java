/*
 * Checks three callback paths that end in Android-visible effects: identifier statistics, PDF
 * loading and page rendering. Statistics are flushed into a registered content provider that
 * records the rows it gets. PDF loading goes through a background decoding task whose result
 * arrives on the main looper. Rendered page parts are posted into the view's cache, and a page
 * render failure is logged. Each test builds its own view or client and runs the callback
 * directly.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.vivo.vms.IdProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdCallbackAdapter;
import app.ads2.PostedJob;
import app.callback.MultiCallback;
import app.pdf.PdfViewHolder;
import app.render.PagePart;
import identifier.IdentifierClient;
import pdf.DecodingTask;
import pdfload.PdfLoadRequest;
import render.PageRenderError;

@RunWith(RobolectricTestRunner.class)
public class CallbacksStatsAndPdfTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The vivo provider stand-in, recording the statistics rows inserted into it. */
    public static class StatsProvider extends IdProvider {
        /**
         * Static so the test can read the rows from the provider instance Robolectric creates. It
         * is cleared before each use.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return uri;
        }
    }

    @Test
    public void statisticsFlushReportsOaidErrorsAloneAndResetsCounters() {
        // Registers under the authority the client inserts into, so flushes reach this provider.
        Robolectric.setupContentProvider(StatsProvider.class, "com.vivo.vms.IdProvider");
        StatsProvider.rows.clear();
        IdentifierClient.callback = new MultiCallback(app, 0);
        IdentifierClient client = new IdentifierClient("flc.ast");

        // With all counters at zero the flush inserts nothing.
        new DispatchRunnable(client, 4).run();
        assertTrue(StatsProvider.rows.isEmpty());

        IdentifierClient.oaidErrorCount = 2;
        new DispatchRunnable(client, 4).run();

        assertEquals(1, StatsProvider.rows.size());
        // Each value is the package name followed by four counters. Only the last oaid counter is
        // 2, and vaid stays all zero.
        assertEquals("flc.ast,0,0,0,2", StatsProvider.rows.get(0).getAsString("oaid"));
        assertEquals("flc.ast,0,0,0,0", StatsProvider.rows.get(0).getAsString("vaid"));
        // The flush resets the counter it reported.
        assertEquals(0, IdentifierClient.oaidErrorCount);
    }

    @Test
    public void loadDecodesDocumentOnceUntilRecycled() throws Exception {
        PDFView view = new PDFView(app);
        AdCallbackAdapter source = new AdCallbackAdapter("%PDF-1.4\n%%EOF".getBytes(StandardCharsets.US_ASCII), 0);

        // Kind 1 starts loading the minimal PDF bytes on a background decoding task.
        new DispatchRunnable(new PdfLoadRequest(source, view), 1).run();
        ((DecodingTask) view.decodingAsyncTask).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(view.recycled);
        assertEquals(2, view.state);
        assertNotNull(view.document);
        try {
            // Loading the same view again without recycling it throws.
            new DispatchRunnable(new PdfLoadRequest(source, view), 1).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Don't call load on a PDF View without recycling it first.", expected.getMessage());
        }

        PDFView other = new PDFView(app);
        // Bytes that are not a PDF leave the view in state 0 with a load error.
        new DispatchRunnable(new PdfLoadRequest(new AdCallbackAdapter("text".getBytes(), 0), other), 1).run();
        ((DecodingTask) other.decodingAsyncTask).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not a PDF document", other.loadError.getMessage());
        assertEquals(0, other.state);
    }

    @Test
    public void renderedPartsAreCachedAndThumbnailsCappedAtSix() {
        PDFView view = new PDFView(app);
        // State 2 is the loaded state that parts are rendered into.
        view.state = 2;
        PdfViewHolder holder = new PdfViewHolder(view);
        List<PagePart> thumbs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Seven thumbnails with orders 0 to 6. The cache keeps only six.
            PagePart thumb = new PagePart(i, true, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), i);
            thumbs.add(thumb);
            new PostedJob(holder, thumb, 1).run();
        }
        PagePart part = new PagePart(0, false, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 1);
        // A part that is not a thumbnail goes to the queue instead and moves the view to state 3.
        new PostedJob(holder, part, 1).run();

        assertEquals(3, view.state);
        assertEquals(6, view.cacheManager.items.size());
        // The thumbnail with order 0 is evicted and its bitmap recycled, so the one with order 1
        // comes first.
        assertSame(thumbs.get(1), view.cacheManager.items.get(0));
        assertTrue(thumbs.get(0).bitmap.isRecycled());
        assertSame(part, view.cacheManager.queue.peek());
    }

    @Test
    public void pageRenderFailureIsLogged() {
        ShadowLog.clear();
        IllegalStateException cause = new IllegalStateException("bad page");

        // The error is logged at ERROR under tag PDFView with the page number and the original
        // cause.
        new ActionRunnable(new PageRenderError(4, cause), null, 1).run();

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PDFView").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Cannot open page 4", item.msg);
        assertSame(cause, item.throwable);
    }
}
