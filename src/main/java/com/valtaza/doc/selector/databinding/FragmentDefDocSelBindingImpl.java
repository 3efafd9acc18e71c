/*
 * Generated binding for the default picker layout with no variables of its own. It tracks dirty
 * state in dirtyFlags and forwards binding work, invalidation and the lifecycle owner to the
 * included no-data binding. A change reported for that include marks this binding dirty, so
 * hasPendingBindings reports true until executeBindings clears the flags.
 */
package com.valtaza.doc.selector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentDefDocSelBindingImpl extends FragmentDefDocSelBinding {
	
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	
	public FragmentDefDocSelBindingImpl(DataBindingComponent component, View root, LayoutCommonNoDataBinding layoutNoData, RelativeLayout rootLayout, StkRecycleView recyclerView) {
		super(component, root, layoutNoData, rootLayout, recyclerView);
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// This layout binds no expressions itself, so the only work is running the included
		// binding's pending bindings.
		ViewDataBinding.executeBindingsOn(layoutNoData);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work inside the include also counts as pending for this binding.
		if (layoutNoData.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Uses a bit separate from the field-change bit 1, so either source makes
			// hasPendingBindings return true.
			dirtyFlags = 2L;
		}
		layoutNoData.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the included no-data binding, is observed; any other id is ignored.
		if (localFieldId != 0) {
			return false;
		}
		LayoutCommonNoDataBinding layoutCommonNoDataBinding = (LayoutCommonNoDataBinding) object;
		// 0 is BR._all
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}
	
	static {
		// Creates five binding slots. The view at index 1 holds the layout_common_no_data include,
		// which is bound at index 2. The root layout and the list are found by id into indices 3
		// and 4.
		INCLUDES = new ViewDataBinding.IncludedLayouts(5);
		INCLUDES.setIncludes(1,
				new String[] { "layout_common_no_data" },
				new int[] { 2 },
				new int[] { com.valtaza.common.res.R.layout.layout_common_no_data });
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(com.valtaza.doc.selector.R.id.root_layout, 3);
		VIEWS_WITH_IDS.put(com.valtaza.doc.selector.R.id.recycler_view, 4);
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		layoutNoData.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any variable id without storing the value.
		return true;
	}
}
