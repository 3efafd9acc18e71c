/*
 * Robolectric tests that check camera-screen callbacks by running dispatch runnables directly with
 * an integer selector, then asserting on the state left in activities, bindings, camera parameters
 * and engines. setUp builds a CameraActivity and a RecordingCameraScreen, registers both as
 * listeners on one CameraView, and gives the CameraActivity an inflated layout binding. Each test
 * runs its job on the test thread and inspects the result. Several assertions read static fields
 * of PicPreviewActivity and VideoPreviewActivity, so those values are shared across tests in this
 * class.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;
import com.valtaza.camera.kit.id.IdCameraActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdCallbackAdapter;
import app.callback.MultiCallback;
import app.camera.CallbackHolder;
import app.camera.CameraOptions;
import app.camera.CameraException;
import app.camera.CameraHolder;
import app.engine.CameraEngine;
import app.filter.FilterHolder;
import app.listener.ListenerEntry;
import app.preview.FilterHost;
import callbacks.ActionRunnable;
import callbacks.DispatchRunnable;
import camera.CameraEventDispatcher;
import camera.CameraFailure;
import camera.VideoCapture;
import capture.CameraLog;
import capture.CapturedPicture;
import controls.FlashSetting;
import controls.WhiteBalanceSetting;
import engine.Camera1Controller;
import engine.LegacyCameraEngine;
import engine.ModernCameraEngine;
import frame.FrameData;
import options.CameraSetting;
import picture.PictureData;
import preview.PreviewSurface;
import tasks.TaskRecord;

@RunWith(RobolectricTestRunner.class)
public class Ads2CameraTest {
    /**
     * Screen subclass that appends every opened, error, picture and video callback argument to a
     * list in arrival order, so tests can check that a CameraView dispatch also reached a second
     * listener and what object it received.
     */
    public static class RecordingCameraScreen extends BaseCameraViewActivity {
        final List<Object> events = new ArrayList<>();

        @Override
        protected int onCreate() {
            return 0;
        }

        @Override
        public void onCameraOpened(CameraOptions options) {
            events.add(options);
        }

        @Override
        public void onCameraError(CameraFailure failure) {
            events.add(failure);
        }

        @Override
        public void onPictureTaken(CapturedPicture result) {
            events.add(result);
        }

        @Override
        public void onVideoTaken(camera.VideoOutput result) {
            events.add(result);
        }
    }

    /**
     * The Robolectric application is the context for inflation, plain views and package-manager
     * lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CameraView cameraView;
    private CameraActivity cameraScreen;
    private RecordingCameraScreen otherScreen;
    private ActivityCkCameraBinding binding;

    @Before
    public void setUp() {
        // The activities are only built, not set up, so onCreate never runs; the binding is
        // therefore assigned by hand below.
        cameraScreen = Robolectric.buildActivity(CameraActivity.class).get();
        otherScreen = Robolectric.buildActivity(RecordingCameraScreen.class).get();
        binding = new ActivityCkCameraBinding(LayoutInflater.from(app).inflate(flc.ast.R.layout.activity_ck_camera, null));
        cameraScreen.mDataBinding = binding;
        cameraView = new CameraView(app, null);
        // Both screens become listener entries on the same view, and the end of several tests
        // checks that a single dispatch reached each of them.
        cameraView.mListeners.add(new ListenerEntry(0, cameraScreen));
        cameraView.mListeners.add(new ListenerEntry(1, otherScreen));
    }

    @Test
    public void openedErrorAndVideoFanOutToBothScreenKinds() {
        CameraOptions options = new CameraOptions(-2f, 2f);
        // Selector 7 on a CameraHolder is the opened path; the CameraActivity keeps the very same
        // options instance.
        new PostedJob(new CameraHolder(cameraView), options, 7).run();
        assertSame(options, cameraScreen.mCameraOptions);

        CameraFailure failure = new CameraFailure("lost", null);
        // The same selector on a CameraEventDispatcher carries a failure, and afterwards the
        // CameraActivity's stored options are null.
        new DispatchTask(new CameraEventDispatcher(null, cameraView), failure, 7).run();
        assertNull(cameraScreen.mCameraOptions);

        // Selector 8 with a VideoCapture starts VideoPreviewActivity; resolveActivity confirms
        // that the target is declared in the manifest Robolectric loaded.
        new DispatchTask(new CameraEventDispatcher(null, cameraView), new VideoCapture(), 8).run();
        Intent started = shadowOf(cameraScreen).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));

        // The recording screen gets the options and failure objects themselves, but for video it
        // gets the object held in VideoPreviewActivity.sVideoResult.
        assertEquals(List.of(options, failure, VideoPreviewActivity.sVideoResult), otherScreen.events);
    }

    @Test
    public void pictureKeepsWatermarkFractionsAndOpensPreview() {
        // With a 1080x1920 container and the watermark at left 270, top 480 and 100 wide, the
        // expected fractions are 270/1080 = 0.25 and 480/1920 = 0.25, and the captured watermark
        // bitmap is 100 px wide.
        binding.ckWatermarkContainer.layout(0, 0, 1080, 1920);
        binding.ckWatermark.setVisibility(View.VISIBLE);
        binding.ckWatermark.layout(270, 480, 370, 580);
        PictureData data = new PictureData();
        data.data = new byte[]{1};

        new ActionRunnable(data, new capture.CameraEventDispatcher(new CameraLog("test"), cameraView), 7).run();

        assertEquals(0.25f, PicPreviewActivity.watermarkLeftRate, 0f);
        assertEquals(0.25f, PicPreviewActivity.watermarkTopRate, 0f);
        assertEquals(100, PicPreviewActivity.watermarkBitmap.getWidth());
        // The second listener's first event is the exact PicPreviewActivity.sPicResult object.
        assertSame(PicPreviewActivity.sPicResult, otherScreen.events.get(0));
        Intent started = shadowOf(cameraScreen).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void capturedBitmapIsShownOnPreviewAndIdScreens() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // watermarkBitmap is static and the picture test sets it, so it is cleared before the
        // preview screen is set up.
        PicPreviewActivity.watermarkBitmap = null;
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        CallbackHolder holder = new CallbackHolder();
        // MultiCallback selector 4 routes the bitmap to the preview image; further down, selector
        // 0 routes it to the ID screen's photo view.
        holder.callback = new MultiCallback(preview, 4);
        new PostedJob(holder, bitmap, 6).run();
        assertSame(bitmap, ((BitmapDrawable) preview.mDataBinding.ckPreviewImage.getDrawable()).getBitmap());

        IdCameraActivity id = Robolectric.buildActivity(IdCameraActivity.class).setup().get();
        holder.callback = new MultiCallback(id, 0);
        new PostedJob(holder, bitmap, 6).run();
        ActivityCkIdCameraBinding idBinding = (ActivityCkIdCameraBinding) id.mDataBinding;
        assertSame(bitmap, ((BitmapDrawable) idBinding.ckIdPhoto.getDrawable()).getBitmap());
        // On the ID screen the photo becomes visible and the camera view is hidden with GONE.
        assertEquals(View.VISIBLE, idBinding.ckIdPhoto.getVisibility());
        assertEquals(View.GONE, idBinding.ckIdCamera.getVisibility());
    }

    @Test
    public void recordingTimerTicksEverySecond() {
        cameraScreen.mRecordTime = 64;

        // Each run advances the count by one and shows it as minutes:seconds: 64 becomes 65, shown
        // as "01:05".
        new DispatchRunnable(cameraScreen, 2).run();
        assertEquals("01:05", binding.ckRecordTime.getText().toString());
        // The run is rescheduled on the main looper, so one second of idle time runs it once more:
        // 65 becomes 66, shown as "01:06".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(66, cameraScreen.mRecordTime);
        assertEquals("01:06", binding.ckRecordTime.getText().toString());
    }

    @Test
    public void tapMovesFocusMarkerCentreOntoPoint() {
        View marker = new View(app);
        marker.layout(0, 0, 100, 50);
        // A 100x50 marker registered under key 1 is the view expected to move on a focus tap.
        cameraView.mMarkerLayout.views.put(1, marker);

        // The tap point minus half the marker size gives 300.6 - 50 = 250.6 and 200 - 25 = 175; x
        // is asserted as exactly 250, so the fraction is dropped, not rounded.
        new PostedJob(new CameraHolder(cameraView), new PointF(300.6f, 200f), new app.gesture.FocusRequest()).run();

        assertEquals(250f, marker.getTranslationX(), 0f);
        assertEquals(175f, marker.getTranslationY(), 0f);
    }

    @Test
    public void engineErrorPolicy() {
        List<CameraException> reported = new ArrayList<>();
        CameraEngine engine = new CameraEngine();
        engine.callback = reported::add;

        // A CameraException with second argument 4 leaves the engine alive, while 2 destroys it;
        // both are passed to the callback in order.
        CameraException recoverable = new CameraException(null, 4);
        new PostedJob(engine, recoverable, 10).run();
        assertFalse(engine.destroyed);
        CameraException fatal = new CameraException(null, 2);
        new PostedJob(engine, fatal, 10).run();
        assertTrue(engine.destroyed);
        assertEquals(List.of(recoverable, fatal), reported);

        CameraEngine other = new CameraEngine();
        try {
            // A checked exception is rethrown inside a RuntimeException, with the original as its
            // cause, and the engine is destroyed anyway.
            new PostedJob(other, new Exception("checked"), 10).run();
            fail();
        } catch (RuntimeException wrapped) {
            assertEquals("checked", wrapped.getCause().getMessage());
        }
        assertTrue(other.destroyed);
    }

    @Test
    public void filterChangeReachesHostAndListeners() {
        FilterHolder holder = new FilterHolder();
        holder.preview = new FilterHost();
        List<Filter> seen = new ArrayList<>();
        holder.listeners.add(seen::add);
        // The empty anonymous filter only serves as an identity to compare against.
        Filter filter = new Filter() {
        };

        // Selector 13 sets the filter on the preview host and passes it to each registered
        // listener once.
        new PostedJob(holder, filter, 13).run();

        assertSame(filter, holder.preview.filter);
        assertEquals(List.of(filter), seen);
    }

    @Test
    public void camera1SettingsAreWrittenBackOnlyWhenChanged() {
        // Under Robolectric, Camera.open returns a shadow camera whose parameters can be read
        // back.
        Camera camera = Camera.open();
        Camera1Controller controller = new Camera1Controller();
        controller.camera = camera;
        // Selector 9 writes the key and value of the setting into the camera parameters.
        new DispatchTask(controller, new CameraSetting("scene-mode", "night"), 9).run();
        assertEquals("night", camera.getParameters().get("scene-mode"));

        LegacyCameraEngine engine = new LegacyCameraEngine();
        engine.camera = camera;
        Location location = new Location("gps");
        location.setLatitude(48.5);
        engine.location = location;
        // The location's latitude reaches the parameters as the string "48.5".
        new DispatchRunnable(engine, location).run();
        assertEquals("48.5", camera.getParameters().get("gps-latitude"));

        // After ON and then TORCH the flash mode read back is still ON, so the TORCH request does
        // not reach the parameters in this setup.
        new ActionRunnable(FlashSetting.ON, engine, 8).run();
        new ActionRunnable(FlashSetting.TORCH, engine, 8).run();
        assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());

        ModernCameraEngine modern = new ModernCameraEngine();
        // The builder wraps empty native metadata and is enough for the engine to record settings
        // and count preview updates.
        modern.requestBuilder = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", null);
        new ActionRunnable(WhiteBalanceSetting.DAYLIGHT, modern, 9).run();
        // Applying DAYLIGHT a second time causes no further preview update, so the counter stays
        // at 1.
        new ActionRunnable(WhiteBalanceSetting.DAYLIGHT, modern, 9).run();
        assertEquals(1, modern.previewUpdates);
    }

    @Test
    public void frameDispatchReleasesFrameAndPreviewTeardownCompletesTask() {
        FrameData frame = new FrameData();
        frame.time = 42;
        List<Long> seen = new ArrayList<>();
        // The first processor throws, yet the second still receives the frame with time 42, and
        // the frame is released afterwards.
        cameraView.mFrameProcessors.add(f -> {
            throw new IllegalStateException("broken processor");
        });
        cameraView.mFrameProcessors.add(f -> seen.add(f.getTime()));
        new ActionRunnable(frame, new capture.CameraEventDispatcher(new CameraLog("test"), cameraView), 6).run();
        assertEquals(Collections.singletonList(42L), seen);
        assertTrue(frame.released);

        FrameLayout parent = new FrameLayout(app);
        View preview = new View(app);
        parent.addView(preview);
        AdCallbackAdapter source = new AdCallbackAdapter(8);
        // Selector 11 with true detaches the preview view from its parent and marks the TaskRecord
        // held in source.target complete.
        new ActionRunnable(new PreviewSurface(preview), source, 11, true).run();
        assertNull(preview.getParent());
        assertTrue(((TaskRecord) source.target).complete);
    }
}
