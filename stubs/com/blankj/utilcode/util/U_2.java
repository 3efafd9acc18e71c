// Stand-in for blankj utilcode's ToastUtils: shows a short toast with the text or string resource
// through the app's styled toast (callbacks.DispatchRunnable kind 15) on the UI thread.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import callbacks.DispatchRunnable;


public class U_2 {
    /** The default style. */
    public static final U_2 b = new U_2();
    /** The last toast shown. */
    public static WeakReference<P> c;

    /** Icons around the message: left, top, right, bottom. */
    public final Drawable[] a = new Drawable[4];

    public static void b(CharSequence text) {
        M_2.a(new DispatchRunnable(text));
    }

    public static void a(int resId) {
        b(h_2.i().getString(resId));
    }
}
