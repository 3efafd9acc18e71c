/*
 * Data binding base for the default document picker layout, exposing its root layout, list view
 * and the included no-data layout binding.
 */
package com.valtaza.doc.selector.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDefDocSelBinding extends ViewDataBinding {

  public final LayoutCommonNoDataBinding layoutNoData;
  public final RelativeLayout rootLayout;
  public final StkRecycleView recyclerView;

  public FragmentDefDocSelBinding(DataBindingComponent component, View root, LayoutCommonNoDataBinding layoutNoData, RelativeLayout rootLayout, StkRecycleView recyclerView) {
    // Passing 1 here reserves one observed local field; the subclass uses local field 0 for the
    // included no-data binding.
    super(component, root, 1);
    this.layoutNoData = layoutNoData;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
