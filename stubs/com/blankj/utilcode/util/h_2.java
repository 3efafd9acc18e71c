// Stand-in for blankj utilcode's Utils: the application context.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class h_2 {
    public static Application i() {
        return ActivityThread.currentApplication();
    }

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap H(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
