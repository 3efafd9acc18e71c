package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/** Binding of the camera screen's layout. It has no variables. */
public class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;

    public ActivityCkCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cameraView = root.findViewById(R.id.camera_view);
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
