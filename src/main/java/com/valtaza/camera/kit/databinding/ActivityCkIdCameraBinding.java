/*
 * Finds the ID camera layout's camera view, photo image, result bar, shutter bar and outline by id
 * in the constructor. The fields are final, so a different root view needs a new binding instance.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

/** Binding of the ID camera screen's layout. It has no variables. */
public class ActivityCkIdCameraBinding extends ViewsBinding {
    public final View ckIdCamera;
    public final ImageView ckIdPhoto;
    public final View ckIdResultBar;
    public final View ckIdShutterBar;
    public final View ckIdOutline;

    public ActivityCkIdCameraBinding(View root) {
        super(root);
        ckIdCamera = root.findViewById(R.id.ck_id_camera);
        ckIdPhoto = root.findViewById(R.id.ck_id_photo);
        ckIdResultBar = root.findViewById(R.id.ck_id_result_bar);
        ckIdShutterBar = root.findViewById(R.id.ck_id_shutter_bar);
        ckIdOutline = root.findViewById(R.id.ck_id_outline);
    }
}
