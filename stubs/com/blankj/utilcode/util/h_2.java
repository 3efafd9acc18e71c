// Stand-in for blankj utilcode's Utils: the application context.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public class h_2 {
    public static Application i() {
        return ActivityThread.currentApplication();
    }
}
