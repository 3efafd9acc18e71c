/*
 * Maps the document picker's two layouts to their bindings and names the mappers it depends on.
 * For the picker layout, the included no-data view is bound first through the common.res layout.
 * It is then passed, with the root and list views, to the picker binding. The row layout's binding
 * gets its icon and title views. collectDependencies returns the base adapters mapper and the
 * common.res mapper, and the common.res mapper can bind that included layout.
 */
package com.valtaza.doc.selector;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBinding;
import com.valtaza.doc.selector.databinding.FragmentDefDocSelBindingImpl;
import com.valtaza.doc.selector.databinding.ItemDefDocBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Mapper of the doc.selector module: binds the picker layout and its row layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_FRAGMENT = "layout/fragment_def_doc_sel_0";
    private static final String TAG_ITEM = "layout/item_def_doc_0";

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.valtaza.common.res.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_def_doc_sel) {
            // This layout id belongs to common.res, not to this mapper, so the binding comes from
            // the common.res mapper listed in collectDependencies.
            LayoutCommonNoDataBinding noData = DataBindingUtil.bind(bindingComponent,
                    view.findViewById(R.id.layout_no_data), com.valtaza.common.res.R.layout.layout_common_no_data);
            return new FragmentDefDocSelBindingImpl(bindingComponent, view, noData,
                    view.findViewById(R.id.root_layout), view.findViewById(R.id.recycler_view));
        }
        if (layoutId == R.layout.item_def_doc) {
            return new ItemDefDocBindingImpl(bindingComponent, view,
                    view.findViewById(R.id.icon_iv), view.findViewById(R.id.title_tv));
        }
        // Layout ids of other modules give null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_FRAGMENT.equals(tag)) {
            return R.layout.fragment_def_doc_sel;
        }
        // An unknown or null tag gives 0.
        return TAG_ITEM.equals(tag) ? R.layout.item_def_doc : 0;
    }
}
