package com.valtaza.doc.selector.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.MediaInfo;

/** Base adapter of a document picker's list: one row per document. */
public abstract class BaseDocAdapter<VH extends BaseViewHolder> extends BaseQuickAdapter<MediaInfo, VH> {
    public BaseDocAdapter(int layoutResId) {
        super(layoutResId);
    }
}
