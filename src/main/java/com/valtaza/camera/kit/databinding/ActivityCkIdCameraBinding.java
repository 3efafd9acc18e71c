package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

/** c: camera view, d: photo, i: retake/save bar, j: shutter bar, l: outline guide. */
public class ActivityCkIdCameraBinding extends ViewsBinding {
    public final View c;
    public final ImageView d;
    public final View i;
    public final View j;
    public final View l;

    public ActivityCkIdCameraBinding(View root) {
        super(root);
        c = root.findViewById(R.id.ck_id_camera);
        d = root.findViewById(R.id.ck_id_photo);
        i = root.findViewById(R.id.ck_id_result_bar);
        j = root.findViewById(R.id.ck_id_shutter_bar);
        l = root.findViewById(R.id.ck_id_outline);
    }
}
