package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/** Binding of the camera screen's layout. It has no variables. */
public class ActivityCkCameraBinding extends ViewsBinding {
    public final CameraView cameraView;
    /** f: watermark container, h: recording time, i: watermark. */
    public final View f;
    public final TextView h;
    public final View i;

    public ActivityCkCameraBinding(View root) {
        super(root);
        cameraView = root.findViewById(R.id.camera_view);
        f = root.findViewById(R.id.ck_watermark_container);
        h = root.findViewById(R.id.ck_record_time);
        i = root.findViewById(R.id.ck_watermark);
    }
}
