package com.valtaza.common.res.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the common no-data layout: only its root. */
public abstract class LayoutCommonNoDataBinding extends ViewDataBinding {
    protected LayoutCommonNoDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
