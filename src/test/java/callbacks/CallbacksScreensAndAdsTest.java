/*
 * Runs single callbacks from the screens and ad code directly on the Robolectric test thread, then
 * checks the Android state each one leaves behind. The callbacks covered are the zip compression
 * chain, activity results, the audio progress tick, toasts, zoom fling and ad loading, readiness,
 * bidding and view binding. Most tests build an activity without driving its lifecycle, or call
 * the runnable directly, so only the callback under test runs. Background work is either made
 * inline or waited out by idling the main looper.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.SeekBar;
import android.widget.VideoView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;
import com.qq.e.ads.LiteAbstractAD;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdReadyCallable;
import app.ads2.BaseUnifiedFunction;
import app.ads2.NativeAdLoader;
import app.ads2.NativeAdWrapper;
import app.ads2.ViewBindTask;
import flc.ast.R;
import flc.ast.activity.AudioExtractActivity;
import flc.ast.activity.FileZipActivity;
import flc.ast.databinding.ActivityAudioExtractBinding;
import flc.ast.activity.ResultCallback;
import zoom.ZoomAttacher;

@RunWith(RobolectricTestRunner.class)
public class CallbacksScreensAndAdsTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void zipChainCompressesEachSelectedFileThenFinishes() throws Exception {
        // get() skips the lifecycle, so only the fields the test sets up are used.
        FileZipActivity activity = Robolectric.buildActivity(FileZipActivity.class).get();
        // Runs each queued step inline, so the whole compression chain finishes before the
        // asserts.
        activity.worker = Runnable::run;
        List<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.txt", "b.txt"}) {
            File file = folder.newFile(name);
            Files.write(file.toPath(), name.getBytes());
            paths.add(file.getPath());
            activity.adapter.data.add(new FileZipActivity.FileItem(file.getPath()));
        }

        // Starting at the first path refreshes rows 0 and 1 and zips the second file too, so the
        // chain moves through every selected file.
        FileZipActivity.compressFile(activity, paths.get(0));

        assertEquals(List.of(0, 1), activity.adapter.changedRows);
        assertTrue(new File(paths.get(1) + ".zip").isFile());

        // The original is removed so extraction can create a directory of the same name. The
        // extracted content ends up at a.txt/a.txt.
        new File(paths.get(0)).delete();
        FileZipActivity.setCurrentIndex(activity, 0);
        FileZipActivity.extractFile(activity, paths.get(0) + ".zip");
        assertEquals("a.txt", new String(Files.readAllBytes(new File(paths.get(0).replace("a.txt", "a.txt/a.txt")).toPath())));
    }

    @Test
    public void resultOkThenFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Kind 25 sets RESULT_OK on the activity and then finishes it.
        new DispatchRunnable(new ResultCallback(activity), 25).run();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void audioTickShowsTotalSecondsPastTheMinute() {
        Intent intent = new Intent(app, AudioExtractActivity.class).putExtra("path", "/videos/a.mp4");
        AudioExtractActivity activity = Robolectric.buildActivity(AudioExtractActivity.class, intent).setup().get();
        ActivityAudioExtractBinding binding = activity.mDataBinding;
        // A duration of 200000 ms becomes a seek bar max of 200, one step per second.
        shadowOf(binding.videoView).setDuration(200000);
        // The shadow stores the prepared listener without calling it, so it is invoked here to let
        // the activity read the duration.
        shadowOf(binding.videoView).getOnPreparedListener().onPrepared(null);
        // 65000 ms is 65 s, shown as "01:05" because 65 s is one minute and five seconds, with
        // progress 65.
        binding.videoView.seekTo(65000);
        // Runs the progress tick posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(200, binding.sbProgress.getMax());
        assertEquals("01:05", binding.tvTime.getText().toString());
        assertEquals(65, binding.sbProgress.getProgress());
        // A task is still scheduled on the activity's handler, so the tick reposts itself.
        assertTrue(shadowOf(AudioExtractActivity.getHandler(activity).getLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    @Test
    public void toastShowsTextThroughSystemToastAndCancelsThePrevious() {
        // Showing a second toast cancels the first one and displays the new text in the system
        // message view.
        ToastUtils.showShort("saving");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.showShort("saved");
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("saved", message.getText().toString());
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void flingTranslatesZoomMatrixByScrollerDelta() {
        ZoomAttacher attacher = new ZoomAttacher(new ImageView(app));
        FlingRunnable fling = new FlingRunnable(attacher, app);
        ((OverScroller) fling.scroller).fling(0, 0, 2000, 0, -5000, 5000, -5000, 5000);
        // Advances the clock 50 ms so the scroller reports a nonzero offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // The previous position starts at 0, so the first step translates the matrix by minus the
        // whole distance scrolled.
        fling.run();

        float[] values = new float[9];
        attacher.getSuppMatrix().getValues(values);
        assertTrue(fling.mCurrentX > 0);
        assertEquals(-fling.mCurrentX, values[Matrix.MTRANS_X], 0f);
    }

    @Test
    public void nativeLoadsReportNoAdPerSlotKind() {
        GdtNativeLoader gdt = new GdtNativeLoader();
        // The first load uses an express slot with server bidding.
        gdt.serverBidding = true;
        NativeAdLoader loader = new NativeAdLoader(gdt);
        List<Object> codes = new ArrayList<>();
        // Collects the value each load reports under key -99999987.
        loader.loadCallback = params -> codes.add(params.get(-99999987));
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.express = true;
        slot.expressWidth = 300f;
        slot.gdtMaxVideoDuration = 30;

        loader.perform(app, slot);
        // The second load uses a non-express slot without bidding. Both loads report 60001.
        slot.express = false;
        gdt.serverBidding = false;
        loader.perform(app, slot);

        assertEquals(List.of(60001, 60001), codes);
    }

    @Test
    public void readyBiddingWinAndShowGoThroughTheWrappedAd() {
        NativeAdWrapper wrapper = new NativeAdWrapper();
        // With no ad the wrapper is not ready. It stays not ready while the ad is invalid, and
        // becomes ready only once valid is true.
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, new AdReadyCallable(wrapper).call());
        LiteAbstractAD ad = new LiteAbstractAD() {
        };
        wrapper.ad = ad;
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, new AdReadyCallable(wrapper).call());
        ad.valid = true;
        assertEquals(AdIsReadyStatus.AD_IS_READY, new AdReadyCallable(wrapper).call());

        wrapper.cpm = 12.9;
        // Kind 99 reports the win price with the fraction dropped, so a cpm of 12.9 gives 12.
        new DispatchRunnable(wrapper, 99).run();
        assertEquals(12, ad.winPrice);

        ad.ecpm = 300;
        // With server bidding on, showing first passes the ad's own ecpm as the bid and then shows
        // the ad.
        wrapper.adConfig.serverBidding = true;
        new ActionRunnable(Robolectric.buildActivity(Activity.class).get(), wrapper, 10).run();
        assertEquals(300, ad.bidECPM);
        assertTrue(ad.shown);
    }

    @Test
    public void viewBindingUsesTheKindsFunctionType() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FrameLayout container = new FrameLayout(app);
        View button = new View(app);
        BaseUnifiedFunction function = new BaseUnifiedFunction();

        // Kind 2 binds the container and wires the click views, so one click on the button counts
        // once.
        new ViewBindTask(function, activity, container, List.of(), List.of(button), List.of(), "bridge", 2).run();
        button.performClick();
        assertEquals(container, function.container);
        assertEquals(1, function.clicks);

        try {
            // Kind 4 casts the function to a type BaseUnifiedFunction is not, so run throws before
            // any click is counted.
            new ViewBindTask(function, activity, container, List.of(), List.of(), List.of(), null, 4).run();
            fail();
        } catch (ClassCastException expected) {
            assertFalse(function.clicks > 1);
        }
    }
}
