package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import app.camera.CameraOptions;
import camera.CameraFailure;
import camera.VideoOutput;
import capture.CapturedPicture;
import stark.common.basic.base.BaseNoModelActivity;

/** A screen that shows a camera view; the camera's events arrive through these hooks. */
public abstract class BaseCameraViewActivity extends BaseNoModelActivity<ViewDataBinding> {
    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraError(CameraFailure failure) {
    }

    public void onPictureTaken(CapturedPicture result) {
    }

    public void onVideoTaken(VideoOutput result) {
    }
}
