// Stand-in for blankj utilcode's ToastUtils: shows a short toast with the text or string resource.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;


public class U_2 {
    /** The default style. */
    public static final U_2 b = new U_2();
    /** The last toast shown. */
    public static WeakReference<P> c;

    /** Icons around the message: left, top, right, bottom. */
    public final Drawable[] a = new Drawable[4];

    public static void b(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(h_2.i(), text, Toast.LENGTH_SHORT).show());
    }

    public static void a(int resId) {
        b(h_2.i().getString(resId));
    }
}
