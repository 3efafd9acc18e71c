package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import capture.CapturedPicture;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Shows the picture just taken (sPicResult), with the watermark drawn at its stored position
 * when one was visible.
 */
public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static CapturedPicture sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    public Bitmap mRetBitmap;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_pic_preview;
    }
}
