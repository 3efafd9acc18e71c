/* Stand-in for BRVAH's com.chad.library.adapter.base.viewholder.BaseViewHolder (not on Maven Central): one row. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
