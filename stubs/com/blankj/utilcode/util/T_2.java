// Stand-in for the utility library's toast and time helpers (not on Maven Central).
package com.blankj.utilcode.util;

import android.widget.Toast;

/** A system toast. */
public class T_2 extends P {
    public T_2(U_2 style) {
        super(style);
        a = Toast.makeText(h_2.i(), "", Toast.LENGTH_SHORT);
    }

    @Override
    public void d() {
        a.show();
    }
}
