package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adn.AdnError;
import adn.ExpressMediaAd;
import adn.InterstitialAdWrapper;
import adn.InterstitialLoader;
import adn.NativeAdWrapper;
import adn.NativeMediaAd;
import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads2.PostedJob;
import app.ads2.NativeAdLoader;
import app.ads2.UnifiedAdListener;
import app.callback.MultiCallback;
import app.camera.CameraOptions;
import app.camera.CameraHolder;
import camera.EventLogger;
import camera.ViewCallbacks;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.doc.selector.DefDocSelActivity;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.audio.VideoExtractAudioActivity;
import com.vivo.vms.IdProvider;
import engine.CloseTask;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AudioExtractActivity;
import flc.ast.activity.MdConvertActivity;
import flc.ast.activity.PdfResultActivity;
import flc.ast.activity.PicResultActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.bean.FormatBean;
import flc.ast.dialog.FormatDialog;
import gdt.GdtAdError;
import gdt.GdtBannerLoader;
import gdt.GdtInterstitialLoader;
import gdt.GdtMediaAd;
import gdt.GdtNativeAd;
import gdt.GdtNativeLoader;
import gdt.GdtRewardAd;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import photo.PhotoAttacher;
import seekbar.SeekBarView;
import splash.SplashAdProvider;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

/** Android jobs of AdCallbackAdapter and MultiCallback. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<SparseArray> events = new ArrayList<>();
    private final Function<SparseArray, Object> recorder = e -> {
        events.add(e);
        return null;
    };

    @After
    public void resetSwitches() {
        AppConfig.getInstance().adEnabled = false;
        AppConfig.getInstance().adBlocked = false;
        IdProvider.VALUES.clear();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static String dialogMessage() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    private int code(int index) {
        return (Integer) events.get(index).get(-99999987);
    }

    @Test
    public void pinchZoomStopsOnceTheMaximumIsReached() {
        PhotoAttacher photo = new PhotoAttacher(new ImageView(context));
        photo.scaleMatrix.setScale(2.9f, 2.9f);
        AdCallbackAdapter zoom = new AdCallbackAdapter(photo, 0);
        zoom.applyScale(1.2f, 10, 10);
        assertEquals(3.48f, photo.getScale(), 1e-4);
        zoom.applyScale(1.2f, 10, 10);
        assertEquals(3.48f, photo.getScale(), 1e-4);
        zoom.applyScale(0.5f, 10, 10);
        assertEquals(1.74f, photo.getScale(), 1e-4);
    }

    @Test
    public void splashGateGoesToHomeUnlessAdsMayLoad() {
        List<String> loads = new ArrayList<>();
        SplashAdProvider provider = new SplashAdProvider() {
            @Override
            public boolean isAvailable() {
                return true;
            }

            @Override
            public void loadSplash(ADBaseSplashActivity a, FrameLayout c, String slot, AdCallbackAdapter cb) {
                loads.add(slot);
            }
        };
        MultiCallback gate = new MultiCallback(provider, 0);
        assertTrue(gate.isAvailable());
        AppConfig config = AppConfig.getInstance();
        for (int step = 0; step < 3; step++) {
            config.adEnabled = step != 0;
            config.adBlocked = step == 1;
            if (step == 2) {
                ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:15");
            }
            ADBaseSplashActivity splash = start(ADBaseSplashActivity.class);
            gate.loadSplash(splash, new FrameLayout(splash), "slot", new AdCallbackAdapter(splash, 0));
            assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
        ShadowBuild.reset();
        assertTrue(loads.isEmpty());
        ADBaseSplashActivity splash = start(ADBaseSplashActivity.class);
        gate.loadSplash(splash, new FrameLayout(splash), "slot", new AdCallbackAdapter(splash, 0));
        assertEquals(List.of("slot"), loads);
        assertNull(nextStarted(splash));
    }

    @Test
    public void permissionRationaleRefusesOrRequests() {
        PermissionUtils.sInstance = new PermissionUtils();
        PermissionUtils.sInstance.mPermissionsRequest.add(Manifest.permission.CAMERA);
        UtilsTransActivity activity = start(UtilsTransActivity.class);
        new AdCallbackAdapter(new r_2(), activity).again(true);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.isFinishing());
        new AdCallbackAdapter(new r_2(), activity).again(false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultsAreRoutedToTheirScreens() {
        MdConvertActivity md = start(MdConvertActivity.class);
        new MultiCallback(md, 22).onResult("/out/a.md");
        assertEquals("/out/a.md", ((TextView) md.findViewById(R.id.tv_result)).getText().toString());
        PicResultActivity pic = start(PicResultActivity.class);
        new MultiCallback(pic, 0).onResult("/out/a.png");
        assertEquals("/out/a.png", ((TextView) pic.findViewById(R.id.tv_result)).getText().toString());
        PdfResultActivity pdf = start(PdfResultActivity.class);
        new AdCallbackAdapter(pdf, 0).onResult("/out/locked.pdf");
        assertEquals("/out/locked.pdf", ((TextView) pdf.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void pickerTapsOpenThePreviewOfTheirTab() {
        PictureSelectActivity picker = start(PictureSelectActivity.class);
        String[] paths = {"/m/all.mp4", "/m/video.mp4", "/m/photo.jpg"};
        for (int tab = 0; tab < 3; tab++) {
            picker.tabs.get(tab).add(new SelectMediaEntity("/m/other", "image/png"));
            picker.tabs.get(tab).add(new SelectMediaEntity(paths[tab], tab == 2 ? "image/jpeg" : "video/mp4"));
        }
        Fragment all = new SelectAllFragment();
        Fragment video = new SelectVideoFragment();
        Fragment photo = new SelectPhotoFragment();
        picker.getFragmentManager().beginTransaction().add(all, "a").add(video, "v").add(photo, "p").commitNow();
        new MultiCallback(all, 11).onMediaClick(1, picker.tabs.get(0).get(1));
        assertEquals(paths[0], nextStarted(picker).getData().getPath());
        new MultiCallback(video, 0).onMediaClick(1, picker.tabs.get(1).get(1));
        assertEquals(paths[1], nextStarted(picker).getData().getPath());
        new AdCallbackAdapter(photo, 0).onItemClick(1, null);
        Intent view = nextStarted(picker);
        assertEquals(paths[2], view.getData().getPath());
        assertEquals("image/jpeg", view.getType());

        picker.tabs.get(0).get(1).selected = true;
        new AdCallbackAdapter(picker, 9).onItemClick(0, null);
        assertEquals(0, picker.tabs.get(0).get(0).selectPosition);
        assertEquals(1, picker.tabs.get(0).get(1).selectPosition);
    }

    @Test
    public void formatListsKeepOneChoice() {
        List<FormatBean> formats = new ArrayList<>(List.of(new FormatBean("DOCX"), new FormatBean("PDF"), new FormatBean("TXT")));
        FormatDialog dialog = new FormatDialog(start(HomeActivity.class), formats);
        ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.getChildAt(2).performClick();
        assertFalse(formats.get(0).isSelect());
        assertTrue(formats.get(2).isSelect());
        assertEquals(2, FormatDialog.getSelectedIndex(dialog));

        HomeActivity host = start(HomeActivity.class);
        ExtractAudioOperationFragment fragment = new ExtractAudioOperationFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((ViewGroup) fragment.getView().findViewById(R.id.rv_format)).getChildAt(1).performClick();
        assertEquals(1, fragment.mFormatAdapter.selectedIndex);
        assertEquals("AAC", fragment.mSelAudioFormat.name());
        assertEquals("AAC", ((TextView) fragment.getView().findViewById(R.id.tv_sel_format)).getText().toString());
    }

    @Test
    public void audioExtractionReportsProgressSuccessAndFailure() {
        AudioExtractActivity activity = start(AudioExtractActivity.class);
        MultiCallback listener = new MultiCallback(activity, 0);
        listener.onProgress(42);
        assertEquals("Extracting 42%", dialogMessage());
        listener.onSuccess("/out/a.mp3");
        assertNull(dialogMessage());
        assertEquals("Audio extracted", latestToast());
        Intent player = nextStarted(activity);
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/out/a.mp3", player.getStringExtra("path"));
        listener.onFailure();
        assertEquals("Audio extraction failed", latestToast());
    }

    @Test
    public void titleBarsAltimeterAndCameraCallbacks() {
        ShadowEnvironment.addExternalDir("sdcard");
        DefDocSelActivity picker = start(DefDocSelActivity.class);
        picker.findViewById(R.id.iv_doc_sel_back).performClick();
        assertTrue(picker.isFinishing());
        CommonMoreInfoActivity more = start(CommonMoreInfoActivity.class);
        more.findViewById(R.id.iv_more_back).performClick();
        assertTrue(more.isFinishing());

        AltimeterDefActivity altimeter = start(AltimeterDefActivity.class);
        ImageView step = ((ActivityCkAltimeterDefBinding) altimeter.mDataBinding).ivStep;
        new MultiCallback(altimeter, 0).updateStepImage(AltimeterStep.GROUND);
        assertEquals(R.drawable.defaltitude_li_6, shadowOf(step.getDrawable()).getCreatedFromResId());
        new MultiCallback(altimeter, 0).updateStepImage(AltimeterStep.TOP);
        assertEquals(R.drawable.defaltitude_li_5, shadowOf(step.getDrawable()).getCreatedFromResId());

        CameraActivity camera = start(CameraActivity.class);
        CameraOptions options = new CameraOptions(-2f, 2f);
        new PostedJob(new CameraHolder(camera.mDataBinding.cameraView), options, 7).run();
        assertSame(options, camera.mCameraOptions);
        SeekBarView bar = new SeekBarView(camera, null);
        new AdCallbackAdapter(camera, 0).onSeekChanged(bar, 75, true);
        assertEquals(1f, camera.mDataBinding.cameraView.exposureCorrection, 1e-6);
        new AdCallbackAdapter(camera, 0).onSeekChanged(bar, 0, false);
        assertEquals(1f, camera.mDataBinding.cameraView.exposureCorrection, 1e-6);

        ViewCallbacks callbacks = new ViewCallbacks(new EventLogger("CameraView"), camera.mDataBinding.cameraView);
        new AdCallbackAdapter(new CloseTask(callbacks), 0).onSuccess((Object) null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.mCameraOptions);
    }

    @Test
    public void videoEditReportsProgressSuccessAndFailure() throws Exception {
        VideoGifActivity gif = start(VideoGifActivity.class);
        AdCallbackAdapter editor = new AdCallbackAdapter(gif, 0);
        editor.onProgress(42);
        assertEquals("Processing 42%", dialogMessage());
        File made = File.createTempFile("made", ".gif");
        Files.write(made.toPath(), new byte[] {1, 2, 3});
        editor.onSuccess(made.getPath());
        assertNull(dialogMessage());
        assertEquals("GIF saved", latestToast());
        assertEquals(HomeActivity.class.getName(), nextStarted(gif).getComponent().getClassName());
        editor.onFailure();
        assertEquals("Making the GIF failed", latestToast());

        VideoExtractAudioActivity extract = start(VideoExtractAudioActivity.class);
        AdCallbackAdapter audio = new AdCallbackAdapter(new MultiCallback(extract, 0), 14);
        audio.onProgress(7);
        assertEquals("Processing 7%", dialogMessage());
        audio.onFailure();
        assertEquals("Extracting the audio failed", latestToast());
        extract.hasReqRet = true;
        audio.onSuccess("/out/b.mp3");
        assertEquals(1, shadowOf(extract).getNextStartedActivityForResult().requestCode);
        assertFalse(extract.isFinishing());
        extract.hasReqRet = false;
        audio.onSuccess("/out/b.mp3");
        assertEquals("/out/b.mp3", nextStarted(extract).getStringExtra("path"));
        assertTrue(extract.isFinishing());
    }

    @Test
    public void vivoIdentifiersComeFromTheProvider() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        IdProvider.VALUES.put("OAID", "oaid-1");
        IdProvider.VALUES.put("VAID_app", "vaid-2");
        MultiCallback ids = new MultiCallback(context, 0);
        assertEquals("oaid-1", ids.getVivoIdentifier(0, null));
        assertEquals("vaid-2", ids.getVivoIdentifier(1, "app"));
        assertNull(ids.getVivoIdentifier(3, null));
        assertNull(ids.getVivoIdentifier(5, null));
        assertNull(ids.getVivoIdentifier(9, "app"));
    }

    @Test
    public void bannerAndInterstitialEventsAreRelayed() {
        GdtBannerLoader banner = new GdtBannerLoader();
        banner.loadCallback = recorder;
        banner.bannerView = new UnifiedBannerView();
        MultiCallback bannerListener = new MultiCallback(banner, 24);
        bannerListener.onADReceive();
        assertEquals(60008, code(0));
        assertSame(banner.bannerView, banner.bannerAd.bannerView);
        assertSame(banner.bannerAd, events.get(0).get(50005));
        banner.bannerAd.callback = recorder;
        bannerListener.onADClicked();
        bannerListener.onADClosed();
        bannerListener.onADExposure();
        bannerListener.onADLeftApplication();
        bannerListener.onNoAD(new AdError(5004, "none"));
        assertEquals(List.of(60004, 60006, 60009, 60012, 60001), List.of(code(1), code(2), code(3), code(4), code(5)));
        assertEquals(5004, ((GdtAdError) events.get(5).get(50006)).code);

        events.clear();
        InterstitialLoader loader = new InterstitialLoader();
        loader.callback = recorder;
        AdCallbackAdapter interstitial = new AdCallbackAdapter(loader, 0);
        interstitial.onADExposure();
        assertTrue(events.isEmpty());
        interstitial.onADReceive();
        interstitial.onVideoCached();
        assertSame(loader.wrapper, events.get(1).get(50005));
        loader.wrapper.callback = recorder;
        interstitial.onADClicked();
        interstitial.onADExposure();
        interstitial.onADClosed();
        interstitial.onNoAD(new AdError(1, "x"));
        assertEquals(List.of(60008, 60003, 60004, 60009, 60006, 60001),
                List.of(code(0), code(1), code(2), code(3), code(4), code(5)));

        events.clear();
        GdtInterstitialLoader gdt = new GdtInterstitialLoader();
        gdt.loadCallback = recorder;
        MultiCallback gdtListener = new MultiCallback(gdt, 0);
        gdtListener.onADReceive();
        gdt.ad.callback = recorder;
        gdtListener.onADOpened();
        gdtListener.onADClicked();
        gdtListener.onADClosed();
        gdtListener.onNoAD(new AdError(1, "x"));
        assertEquals(List.of(60008, 60011, 60004, 60006, 60001), List.of(code(0), code(1), code(2), code(3), code(4)));
    }

    @Test
    public void nativeAdsRelayTheirOwnEvents() {
        NativeAdLoader loader = new NativeAdLoader(new com.bytedance.msdk.adapter.gdt.GdtNativeLoader());
        loader.loadCallback = recorder;
        loader.perform(context, new MediationAdSlotValueSet());
        assertEquals(60001, code(0));
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        UnifiedAdListener unified = new UnifiedAdListener(loader);
        unified.onADLoaded(List.of(data));
        NativeAdWrapper wrapper = (NativeAdWrapper) events.get(1).get(50005);
        assertSame(data, wrapper.adData);
        wrapper.callback = recorder;
        wrapper.listener.onADClicked();
        wrapper.listener.onADExposed();
        assertEquals(List.of(60000, 60004, 60009), List.of(code(1), code(2), code(3)));

        events.clear();
        GdtNativeLoader gdtLoader = new GdtNativeLoader();
        gdtLoader.loadCallback = recorder;
        MultiCallback gdtListener = new MultiCallback(gdtLoader, 26);
        gdtListener.onADLoaded(List.of(data, data));
        List<?> ads = (List<?>) events.get(0).get(50015);
        assertEquals(2, ads.size());
        GdtNativeAd ad = (GdtNativeAd) ads.get(1);
        ad.callback = recorder;
        ad.listener.onADClicked();
        ad.listener.onADExposed();
        gdtListener.onNoAD(new AdError(2, "y"));
        assertEquals(List.of(60000, 60004, 60009, 60001), List.of(code(0), code(1), code(2), code(3)));
    }

    @Test
    public void videoAndRewardEventsAreRelayed() {
        NativeMediaAd media = new NativeMediaAd();
        media.callback = recorder;
        new AdCallbackAdapter(media, 0).onVideoStart();
        ExpressMediaAd express = new ExpressMediaAd();
        express.callback = recorder;
        AdCallbackAdapter expressListener = new AdCallbackAdapter(express, 26);
        expressListener.onVideoPause();
        expressListener.onVideoError(new AdError(3, "z"));
        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
        wrapper.callback = recorder;
        new AdCallbackAdapter(wrapper, 27).onVideoComplete();
        GdtMediaAd gdtMedia = new GdtMediaAd();
        gdtMedia.callback = recorder;
        MultiCallback gdtListener = new MultiCallback(gdtMedia, 0);
        gdtListener.onVideoResume();
        gdtListener.onVideoCompleted();
        gdtListener.onVideoClicked();
        assertEquals(List.of(60018, 60019, 60010, 60005, 60020, 60005, 60004),
                List.of(code(0), code(1), code(2), code(3), code(4), code(5), code(6)));
        assertSame(Void.class, events.get(2).get(-99999985));
        assertEquals(3, ((AdnError) events.get(2).get(50006)).code);

        events.clear();
        GdtRewardAd reward = new GdtRewardAd();
        reward.callback = recorder;
        Map<String, Object> map = Map.of("amount", 1);
        new MultiCallback(reward, 0).onReward(map);
        assertEquals(60007, code(0));
        assertSame(map, events.get(0).get(50010));
    }
}
