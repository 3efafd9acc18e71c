/*
 * Data binding base for one document row, giving direct access to its icon image and title text.
 */
package com.valtaza.doc.selector.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDefDocBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    public ItemDefDocBinding(DataBindingComponent component, View root, ImageView icon, TextView title) {
        // Passing 0 means the row binding observes no local fields.
        super(component, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
