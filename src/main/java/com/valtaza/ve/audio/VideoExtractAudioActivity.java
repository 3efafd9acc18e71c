package com.valtaza.ve.audio;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Extracts a video's audio; with hasReqRet the caller wants the result back. */
public class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

    @Override
    protected int onCreate() {
        return R.layout.activity_plain;
    }
}
