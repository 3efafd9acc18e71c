// Stand-in for blankj utilcode's ToastUtils: shows a short toast with the text or string resource.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class U_2 {
    public static void b(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(h_2.i(), text, Toast.LENGTH_SHORT).show());
    }

    public static void a(int resId) {
        b(h_2.i().getString(resId));
    }
}
