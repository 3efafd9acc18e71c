/*
 * Binding for the picture preview layout; it resolves its single preview image view by id at
 * construction.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

public class ActivityCkPicPreviewBinding extends ViewsBinding {
    public final ImageView ckPreviewImage;

    public ActivityCkPicPreviewBinding(View root) {
        super(root);
        ckPreviewImage = root.findViewById(R.id.ck_preview_image);
    }
}
