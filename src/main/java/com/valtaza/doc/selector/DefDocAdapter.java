/*
 * Fills the default picker's rows from MediaInfo items, inflating item_def_doc for each row.
 */
package com.valtaza.doc.selector;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.doc.selector.base.BaseDocAdapter;
import com.valtaza.doc.selector.databinding.ItemDefDocBinding;

import stark.common.basic.media.MediaInfo;

/** The default picker's rows: an icon and the document's name. */
public class DefDocAdapter extends BaseDocAdapter<BaseDataBindingHolder<ItemDefDocBinding>> {
    public DefDocAdapter() {
        super(R.layout.item_def_doc);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDefDocBinding> holder, MediaInfo item) {
        // Only the title view is set here, from the item's name.
        holder.getDataBinding().title.setText(item.getName());
    }
}
