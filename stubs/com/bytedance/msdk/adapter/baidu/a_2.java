// Stand-in for the ad mediation SDK's (com.bytedance.msdk) event helper: puts an event code and
// return type into a mediation event, and logs debug messages.
package com.bytedance.msdk.adapter.baidu;

import android.util.Log;
import android.util.SparseArray;

public class a_2 {
    public static void n(int code, SparseArray arr, int codeKey, int typeKey, Class type) {
        arr.put(codeKey, code);
        arr.put(typeKey, type);
    }

    public static void D(String prefix, Object value) {
        Log.d("TMe", prefix + value);
    }
}
