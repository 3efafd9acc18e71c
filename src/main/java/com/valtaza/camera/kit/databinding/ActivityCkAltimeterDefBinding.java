package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

/** Binding of the altimeter screen's layout. It has no variables. */
public class ActivityCkAltimeterDefBinding extends ViewsBinding {
    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(View root) {
        super(root);
        ivStep = root.findViewById(R.id.iv_step);
    }
}
