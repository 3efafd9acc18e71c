/*
 * Lists each AudioFormat by its enum name in item_format rows.
 */
package com.valtaza.ve.audio;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.media.audio.AudioFormat;

/** Single-choice list of audio formats; the row at selectedIndex is marked. */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    /**
     * This is a position in the data list. It starts at 0, so the first row is marked at first.
     */
    public int selectedIndex;

    public AudioFormatAdapter() {
        super(R.layout.item_format);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
        TextView view = holder.itemView.findViewById(R.id.tv_format);
        view.setText(item.name());
        // indexOf finds the first equal item. Enum constants are unique, so this is the row's own
        // position. A changed selectedIndex only shows once rows are rebound.
        view.setSelected(getData().indexOf(item) == selectedIndex);
    }
}
