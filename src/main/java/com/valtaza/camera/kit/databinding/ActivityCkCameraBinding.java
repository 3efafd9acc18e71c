/*
 * Looks up the camera screen's camera view, watermark container, watermark and record-time label
 * by id on the root view, once, at construction. findViewById returns null for an id missing from
 * the layout, so any of these fields may be null.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/** Binding of the camera screen's layout. It has no variables. */
public class ActivityCkCameraBinding extends ViewsBinding {
    public final CameraView cameraView;
    public final View ckWatermarkContainer;
    public final TextView ckRecordTime;
    public final View ckWatermark;

    public ActivityCkCameraBinding(View root) {
        super(root);
        cameraView = root.findViewById(R.id.camera_view);
        ckWatermarkContainer = root.findViewById(R.id.ck_watermark_container);
        ckRecordTime = root.findViewById(R.id.ck_record_time);
        ckWatermark = root.findViewById(R.id.ck_watermark);
    }
}
