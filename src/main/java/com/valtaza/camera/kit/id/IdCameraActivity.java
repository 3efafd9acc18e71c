package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.base.BaseCameraViewActivity;

import flc.ast.R;

/** The ID-photo camera; mCurBmp is the photo being shown. */
public class IdCameraActivity extends BaseCameraViewActivity {
    public Bitmap mCurBmp;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_id_camera;
    }
}
