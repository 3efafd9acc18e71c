// Stand-in for the CameraView library's camera view: its UI handler (mUiHandler), its listener entries (mListeners),
// its frame processors and the exposure correction it was given; no camera preview is drawn.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.listener.ListenerEntry;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.marker.ViewMap;

public class CameraView extends FrameLayout {
    public final Handler mUiHandler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<ListenerEntry> mListeners = new CopyOnWriteArrayList<>();
    public float exposureCorrection;
    /** The frame processors. */
    public final List<FrameProcessor> mFrameProcessors = new CopyOnWriteArrayList<>();
    /** Overlay views by role (1: focus marker). */
    public final ViewMap mMarkerLayout = new ViewMap();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExposureCorrection(float value) {
        exposureCorrection = value;
    }
}
