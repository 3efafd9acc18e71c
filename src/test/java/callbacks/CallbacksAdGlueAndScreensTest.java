/*
 * Runs Robolectric tests on small dispatch objects: DispatchTask, PostedJob, DispatchRunnable and
 * ActionRunnable. Each takes a target, an argument and an integer code, and when run calls into ad
 * loaders, dialogs, widgets or a video screen. Ad SDK objects are dynamic proxies that append each
 * method name and its argument array to shared lists. The tests then assert the order of SDK calls
 * and what was passed. The last test drives a real activity's video view through its shadow and
 * the main looper.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.valtaza.picselect.activity.BaseSelectActivity;
import com.valtaza.ve.base.BaseVideoPlayFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adapters.ActivityAdLoader;
import adapters.KsSplashLoader;
import app.ads2.ActivityUtils;
import app.ads2.AdContainerLoader;
import app.ads2.DispatchTask;
import app.ads2.PostedJob;
import app.ads2.NativeAdWrapper;
import app.ads2.SplashAdHolder;
import app.ksad.InterstitialHolder;
import banner.BannerLoader;
import flc.ast.activity.VideoGifActivity;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.dialog.ConvertTipDialog;
import ksad.KsFullScreenVideoLoader;
import ksad.KsFullVideoLoader;
import ksad.KsInterstitialLoader;
import ksad.KsNativeLoader;
import ksad.KsRewardedLoader;

@RunWith(RobolectricTestRunner.class)
public class CallbacksAdGlueAndScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * calls and args line up by index, and both start empty in each test because JUnit 4 creates a
     * new instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();

    /** An ad SDK object that records each call made on it. */
    private <T> T ad(Class<T> type) {
        // Every proxied method returns null, so only methods with void or object return types can
        // be called without an unboxing exception.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.add(m.getName());
            args.add(a);
            return null;
        }));
    }

    @Test
    public void initsAndLoadsReachTheirAdapters() {
        List<Activity> handled = new ArrayList<>();
        // Besides handing the activity to the handler, DispatchTask records its own class name for
        // that activity in ActivityUtils.callers; PostedJob does the same below.
        new DispatchTask((app.ads2.ActivityHandler) handled::add, activity, 0).run();
        assertEquals(List.of(activity), handled);
        assertEquals(DispatchTask.class.getName(), ActivityUtils.callers.get(activity));

        NativeAdWrapper wrapper = new NativeAdWrapper();
        // Code 0 on a PostedJob gives the wrapper the application context, not the activity.
        new PostedJob(wrapper, activity, 0).run();
        assertSame(app, wrapper.context);
        assertEquals(PostedJob.class.getName(), ActivityUtils.callers.get(activity));

        ActivityAdLoader loader = new ActivityAdLoader();
        new DispatchTask(loader, activity, 4).run();
        assertSame(activity, loader.activity.get());
        app.ads2.MediationInitializer mediation = new app.ads2.MediationInitializer();
        MediationInitConfig config = new MediationInitConfig();
        new DispatchTask(mediation, config, 11).run();
        assertSame(config, mediation.config);

        KsFullScreenVideoLoader full = new KsFullScreenVideoLoader();
        KsRewardedLoader rewarded = new KsRewardedLoader();
        // Codes 9 and 10 each start exactly one load on their loader.
        new DispatchRunnable(full, 9).run();
        new DispatchRunnable(rewarded, 10).run();
        assertEquals(1, full.loadCount);
        assertEquals(1, rewarded.loadCount);
    }

    @Test
    public void showsPlaceOrShowTheLoadedAd() {
        KsSplashLoader splash = new KsSplashLoader();
        View splashView = new View(app);
        new FrameLayout(app).addView(splashView);
        // The fake ad returns a view that already has a parent, and the container holds a stale
        // child. Afterwards the container holds only that view, with full-width layout params, so
        // it was detached and the old child removed.
        splash.splashAd = (context, listener) -> splashView;
        FrameLayout container = new FrameLayout(app);
        container.addView(new View(app));
        new DispatchTask(splash, container, 5).run();
        assertEquals(1, container.getChildCount());
        assertSame(splashView, container.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splashView.getLayoutParams().width);

        AdContainerLoader loader = new AdContainerLoader();
        // With no ad, shownIn stays null.
        new DispatchTask(loader, new FrameLayout(activity), 12).run();
        assertNull(loader.shownIn);
        loader.ad = new View(app);
        FrameLayout detached = new FrameLayout(activity);
        // Once an ad view is set, running on a parentless container sets shownAttached, keeps
        // alpha at 1 and puts the ad as the first child.
        new DispatchTask(loader, detached, 12).run();
        assertTrue(loader.shownAttached);
        assertNull(detached.getParent());
        assertEquals(1f, detached.getAlpha(), 0f);
        assertSame(loader.ad, detached.getChildAt(0));

        InterstitialHolder interstitial = new InterstitialHolder();
        interstitial.ad = ad(KsInterstitialAd.class);
        interstitial.muted = true;
        // muted is applied at show time: the play config passed as the second argument has sound
        // disabled.
        new PostedJob(interstitial, activity, 4).run();
        ksad.KsRewardVideoAdapter reward = new ksad.KsRewardVideoAdapter();
        reward.rewardVideoAd = ad(KsRewardVideoAd.class);
        new ActionRunnable(activity, reward, 4).run();
        // The lambda stands in for a native express ad and records render directly, so the
        // expected list ends with it.
        new ActionRunnable((TTNativeExpressAd) () -> calls.add("render"), new BannerLoader(app), 3).run();
        assertEquals(List.of("showInterstitialAd", "showRewardVideoAd", "render"), calls);
        assertFalse(((KsVideoPlayConfig) args.get(0)[1]).videoSoundEnable);
        // args entry 1 belongs to the reward show, whose first argument is the activity.
        assertSame(activity, args.get(1)[0]);

        List<Activity> shown = new ArrayList<>();
        SplashAdHolder holder = new SplashAdHolder();
        holder.ad = shown::add;
        new PostedJob(holder, activity, 11).run();
        activity.finish();
        // After finish, the second run shows nothing, so shown holds the activity once.
        new PostedJob(holder, activity, 11).run();
        assertEquals(List.of(activity), shown);
    }

    @Test
    public void releasesClearTheListenerThenDropTheAdOnce() {
        KsNativeLoader nativeLoader = new KsNativeLoader();
        nativeLoader.nativeAd = ad(KsNativeAd.class);
        KsFullVideoLoader full = new KsFullVideoLoader();
        full.fullScreenVideoAd = ad(KsFullScreenVideoAd.class);
        KsInterstitialLoader interstitial = new KsInterstitialLoader();
        interstitial.interstitialAd = ad(KsInterstitialAd.class);
        ksad.KsRewardVideoAdapter reward = new ksad.KsRewardVideoAdapter();
        reward.rewardVideoAd = ad(KsRewardVideoAd.class);
        Object[] loaders = {nativeLoader, full, interstitial, reward};
        // Two passes over release codes 11 to 14: the first clears each listener and drops the ad,
        // and the second finds null fields and makes no SDK call, so only four calls are logged.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 4; i++) {
                new DispatchRunnable(loaders[i], 11 + i).run();
            }
        }
        assertEquals(List.of("setVideoPlayListener", "setFullScreenVideoAdInteractionListener",
                "setAdInteractionListener", "setRewardAdInteractionListener"), calls);
        // Each listener setter received null.
        args.forEach(a -> assertNull(a[0]));
        assertTrue(nativeLoader.nativeAd == null && full.fullScreenVideoAd == null
                && interstitial.interstitialAd == null && reward.rewardVideoAd == null);
    }

    @Test
    public void dialogChoicesLoadingDismissAndSoftInputMode() {
        List<String> chosen = new ArrayList<>();
        for (int type : new int[]{0, 1}) {
            // Types 0 and 1 route code 6 to different listener methods, and both dismiss the
            // dialog.
            ConvertTipDialog dialog = new ConvertTipDialog(activity, type);
            dialog.listener = new ConvertTipDialog.OnConvertListener() {
                @Override
                public void onVideoToAudio() {
                    chosen.add("toAudio");
                }

                @Override
                public void onAudioToVideo() {
                    chosen.add("toVideo");
                }
            };
            dialog.show();
            new DispatchRunnable(dialog, 6).run();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("toAudio", "toVideo"), chosen);

        BaseSelectActivity select = Robolectric.buildActivity(BaseSelectActivity.class).setup().get();
        select.showLoadingDialog();
        // Code 8 dismisses the loading dialog that showLoadingDialog opened.
        new DispatchRunnable(select, 8).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        int mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // Code 5 applies the integer as the activity window's soft input mode.
        new ActionRunnable(activity, mode, 5).run();
        assertEquals(mode, activity.getWindow().getAttributes().softInputMode);
    }

    @Test
    public void widgetsRelayoutAndVideoViewFitsTheVideo() {
        IndicatorSeekBar seekBar = new IndicatorSeekBar(app);
        DiscreteScrollView scroller = new DiscreteScrollView(app);
        TitleBar titleBar = new TitleBar(app);
        for (View view : new View[]{seekBar, scroller, titleBar}) {
            // Each view gets an initial layout so a later layout request can be observed.
            view.layout(0, 0, 10, 10);
        }
        new DispatchRunnable(seekBar, 3).run();
        new DispatchRunnable(scroller, 5).run();
        new DispatchRunnable(titleBar, 7).run();
        // A new width after code 7 is counted once in layoutChanges.
        titleBar.layout(0, 0, 20, 10);
        assertTrue(seekBar.isLayoutRequested() && scroller.isLayoutRequested());
        assertEquals(1, titleBar.layoutChanges);

        BaseVideoPlayFragment fragment = new BaseVideoPlayFragment();
        FrameLayout container = new FrameLayout(app);
        fragment.videoView = new View(app);
        container.addView(fragment.videoView);
        container.layout(0, 0, 400, 400);
        // A 200 by 100 video in a 400-wide container is sized to full width with height 400 × 100
        // / 200 = 200.
        new DispatchTask(fragment, new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 200;
            }

            @Override
            public int getVideoHeight() {
                return 100;
            }
        }, 6).run();
        assertEquals(400, fragment.videoView.getLayoutParams().width);
        assertEquals(200, fragment.videoView.getLayoutParams().height);
    }

    @Test
    public void videoGifPlaysWithSecondsBarAndTicks() {
        Intent intent = new Intent(app, VideoGifActivity.class).putExtra("path", "/videos/a.mp4");
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class, intent).setup().get();
        ActivityVideoGifBinding binding = gif.mDataBinding;
        // The shadow reports 125000 ms, and firing onPrepared sets the seek bar maximum to 125
        // whole seconds.
        shadowOf(binding.videoView).setDuration(125000);
        shadowOf(binding.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(125, binding.sbProgress.getMax());
        binding.videoView.seekTo(65000);

        // Idling the main looper lets the screen's scheduled update run; 65000 ms shows as 01:05
        // and sets progress to 65.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("01:05", binding.tvTime.getText().toString());
        assertEquals(65, binding.sbProgress.getProgress());
    }
}
