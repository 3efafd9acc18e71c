// Stand-in for the title-bar widget library (not on Maven Central).
package com.hjq.bar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public int layoutChanges;

    public TitleBar(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This stub only counts calls; the library's TitleBar rearranges its child views here.
        layoutChanges++;
    }
}
