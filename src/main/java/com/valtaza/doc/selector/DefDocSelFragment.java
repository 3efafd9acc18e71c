/*
 * Supplies the parts the base picker fragment asks for: its layout, a row adapter, the list view
 * and a switch for the empty-state view. The views come from mDataBinding, the binding of the
 * layout returned by onCreate.
 */
package com.valtaza.doc.selector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.doc.selector.base.BaseDocAdapter;
import com.valtaza.doc.selector.base.BaseDocSelFragment;
import com.valtaza.doc.selector.databinding.FragmentDefDocSelBinding;

/** The default document picker list, with a no-data view when nothing is found. */
public class DefDocSelFragment extends BaseDocSelFragment<FragmentDefDocSelBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_def_doc_sel;
    }

    @NonNull
    @Override
    public BaseDocAdapter getDocAdapter() {
        // Each call returns a new adapter.
        return new DefDocAdapter();
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return mDataBinding.recyclerView;
    }

    @Override
    public void showOrHideNoDataView(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        mDataBinding.layoutNoData.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
