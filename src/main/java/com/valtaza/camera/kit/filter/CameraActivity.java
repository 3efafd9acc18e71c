package com.valtaza.camera.kit.filter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callbacks.DispatchRunnable;

import app.camera.CameraOptions;
import app.listener.ListenerEntry;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** The camera screen; mCameraOptions holds the open camera's options, null while none is open. */
public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    /** Seconds recorded so far; the tick task adds one each second. */
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mUpdateRecordTimeTask = new DispatchRunnable(this, 2);

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_camera;
    }

    /** The screen listens to its own camera view (entry kind 0). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.cameraView.mListeners.add(new ListenerEntry(0, this));
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }
}
