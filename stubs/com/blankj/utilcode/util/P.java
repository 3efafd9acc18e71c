// Stand-in for the utility library's toast and time helpers (not on Maven Central).
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/** A toast: the system toast a, its style b and its view c. */
public abstract class P {
    public Toast a;
    public U_2 b;
    public View c;

    protected P(U_2 style) {
        b = style;
        a = new Toast(h_2.i());
    }

    /** Applies the style to view c; the style holder carries no colours, so nothing changes. */
    public void c() {
    }

    /** Shows the toast. */
    public abstract void d();
}
