package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;

import flc.ast.R;

/** The ID-photo camera; mCurBmp is the photo being shown. */
public class IdCameraActivity extends BaseCameraViewActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_id_camera;
    }
}
