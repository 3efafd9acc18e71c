package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/** Binding of the camera screen's layout. It has no variables. */
public class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    /** f: watermark container, h: recording time, i: watermark. */
    public final View f;
    public final TextView h;
    public final View i;

    public ActivityCkCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cameraView = root.findViewById(R.id.camera_view);
        f = root.findViewById(R.id.ck_watermark_container);
        h = root.findViewById(R.id.ck_record_time);
        i = root.findViewById(R.id.ck_watermark);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
