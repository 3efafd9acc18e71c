// Stand-in for the discrete scroll-view widget library (not on Maven Central).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.view.View;

public class DiscreteScrollView extends View {
    public DiscreteScrollView(Context context) {
        super(context);
    }

    /** Deferred refresh of the item layout. */
    public void b() {
        requestLayout();
    }
}
