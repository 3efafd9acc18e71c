package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

public class ActivityCkPicPreviewBinding extends ViewsBinding {
    public final ImageView a;

    public ActivityCkPicPreviewBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ck_preview_image);
    }
}
