/*
 * Maps the common no-data layout to its binding for the data binding library. A layout id becomes
 * a new binding over the given view, and a root tag string becomes the layout id.
 */
package com.valtaza.common.res;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBindingImpl;

/** Mapper of the common.res module: binds layout_common_no_data. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_NO_DATA = "layout/layout_common_no_data_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.layout_common_no_data) {
            return new LayoutCommonNoDataBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0. Calling equals on the constant keeps a null tag
        // from throwing.
        return TAG_NO_DATA.equals(tag) ? R.layout.layout_common_no_data : 0;
    }
}
