// Stand-in for the mediation SDK (com.bytedance/com.bykv, not on Maven Central): plain holders, no ads, no network.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
