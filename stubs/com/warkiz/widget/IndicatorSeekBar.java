// Stand-in for the indicator seek-bar widget library (not on Maven Central).
package com.warkiz.widget;

import android.content.Context;
import android.view.View;

public class IndicatorSeekBar extends View {
    public IndicatorSeekBar(Context context) {
        super(context);
    }
}
