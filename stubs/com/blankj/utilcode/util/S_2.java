// Stand-in for the utility library's toast and time helpers (not on Maven Central).
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import callbacks.DispatchRunnable;

/** A toast shown as a window of the given type, hidden after two seconds. */
public class S_2 extends P {
    public static final long DURATION_MS = 2000L;

    public final int type;
    public boolean shown;

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 style, int type) {
        super(style);
        this.type = type;
    }

    @Override
    public void d() {
        if (c == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        windowManager().addView(c, params);
        shown = true;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 16), DURATION_MS);
    }

    /** Removes the toast window. */
    public void a() {
        if (shown && c != null) {
            windowManager().removeViewImmediate(c);
        }
        shown = false;
    }

    private WindowManager windowManager() {
        return (WindowManager) h_2.i().getSystemService(Context.WINDOW_SERVICE);
    }
}
