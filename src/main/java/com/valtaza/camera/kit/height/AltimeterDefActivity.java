package com.valtaza.camera.kit.height;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** The altimeter screen; its step picture shows the measurement's current step. */
public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }
}
