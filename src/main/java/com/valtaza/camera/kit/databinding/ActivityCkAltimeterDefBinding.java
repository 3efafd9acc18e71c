package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import flc.ast.R;

/** Binding of the altimeter screen's layout. It has no variables. */
public class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivStep = root.findViewById(R.id.iv_step);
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
