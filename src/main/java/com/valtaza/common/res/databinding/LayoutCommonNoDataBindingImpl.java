/*
 * A binding for a layout with no variables or expressions, so it only tracks whether a rebind was
 * asked for. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the object's lock.
 */
package com.valtaza.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding with no expressions: dirtyFlags only records invalidateAll until executeBindings. */
public class LayoutCommonNoDataBindingImpl extends LayoutCommonNoDataBinding {
    public long dirtyFlags;

    public LayoutCommonNoDataBindingImpl(DataBindingComponent component, View root) {
        // Zero local fields means the layout observes no observable objects, so onFieldChange has
        // no field to react to.
        super(component, root, 0);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind runs after the flag is set and outside the lock, so the scheduled pass
        // sees the pending flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
