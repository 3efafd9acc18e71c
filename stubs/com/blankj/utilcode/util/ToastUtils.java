// Stand-in for blankj utilcode's ToastUtils: shows a short toast with the text or string resource
// through the app's styled toast (callbacks.DispatchRunnable kind 15) on the UI thread.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import callbacks.DispatchRunnable;


public class ToastUtils {
    /** The default style. */
    public static final ToastUtils DEFAULT_MAKER = new ToastUtils();
    /** The last toast shown. */
    public static WeakReference<AbsToast> sWeakToast;

    /** Icons around the message: left, top, right, bottom. */
    public final Drawable[] mIcons = new Drawable[4];

    public static void showShort(CharSequence text) {
        ThreadUtils.runOnUiThread(new DispatchRunnable(text));
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    /** A toast: the system toast mToast, its style mToastUtils and its view mToastView. */
    public abstract static class AbsToast {
        public Toast mToast;
        public ToastUtils mToastUtils;
        public View mToastView;

        protected AbsToast(ToastUtils style) {
            mToastUtils = style;
            mToast = new Toast(Utils.getApp());
        }

        /** Redraws the view for a right-to-left layout; the stand-in lays out left to right, so nothing changes. */
        public void processRtlIfNeed() {
        }

        /** Shows the toast. */
        public abstract void show();
    }

    /** A system toast. */
    public static class SystemToast extends AbsToast {
        public SystemToast(ToastUtils style) {
            super(style);
            mToast = Toast.makeText(Utils.getApp(), "", Toast.LENGTH_SHORT);
        }

        @Override
        public void show() {
            mToast.show();
        }
    }

    /** A toast shown as a window of the given type, hidden after two seconds. */
    public static class WindowManagerToast extends AbsToast {
        public static final long DURATION_MS = 2000L;

        public final int type;
        public boolean shown;

        public WindowManagerToast(int type) {
            this(DEFAULT_MAKER, type);
        }

        public WindowManagerToast(ToastUtils style, int type) {
            super(style);
            this.type = type;
        }

        @Override
        public void show() {
            if (mToastView == null) {
                return;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = type;
            params.format = PixelFormat.TRANSLUCENT;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            windowManager().addView(mToastView, params);
            shown = true;
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 16), DURATION_MS);
        }

        /** Removes the toast window. */
        public void cancel() {
            if (shown && mToastView != null) {
                windowManager().removeViewImmediate(mToastView);
            }
            shown = false;
        }

        private WindowManager windowManager() {
            return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        }
    }
}
