/*
 * Stand-in for BRVAH's com.chad.library.adapter.base.listener.OnItemClickListener (not on Maven
 * Central): told which row of a BaseQuickAdapter was tapped.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
