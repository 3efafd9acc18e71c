package com.valtaza.camera.kit.filter;

import app.camera.CameraEvent;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** The camera screen; mCameraOptions holds the open camera's options, null while none is open. */
public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraEvent mCameraOptions;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_camera;
    }
}
