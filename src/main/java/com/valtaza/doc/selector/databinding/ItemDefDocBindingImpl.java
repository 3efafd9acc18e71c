/*
 * Generated row binding with no bound expressions. dirtyFlags only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.valtaza.doc.selector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemDefDocBindingImpl extends ItemDefDocBinding {
	
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	
	public ItemDefDocBindingImpl(DataBindingComponent component, View root, ImageView icon, TextView title) {
		super(component, root, icon, title);
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Marks the row dirty before requesting a rebind, so hasPendingBindings stays true
			// until executeBindings resets the flag.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so every change report is declined.
		return false;
	}
	
	static {
		// Maps the icon and title view ids to binding indices 1 and 2.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(com.valtaza.doc.selector.R.id.icon_iv, 1);
		VIEWS_WITH_IDS.put(com.valtaza.doc.selector.R.id.title_tv, 2);
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
