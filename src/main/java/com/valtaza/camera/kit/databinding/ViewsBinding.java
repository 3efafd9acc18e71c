/*
 * Base for bindings that only hold views. It passes the root to ViewDataBinding with no binding
 * component and zero local fields, and makes every binding hook a no-op.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A binding that only holds its views: no variables, nothing to rebind. */
public abstract class ViewsBinding extends ViewDataBinding {
    protected ViewsBinding(View root) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(null, root, 0);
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
        // Returning false reports that no variable id is accepted.
        return false;
    }
}
