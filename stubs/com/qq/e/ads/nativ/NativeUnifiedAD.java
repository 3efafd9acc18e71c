// Stand-in for the com.qq.e (GDT) ad SDK (not on Maven Central): loads answer "no ad" unless a test sets one; no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    public final Context context;
    public final String posId;
    public final NativeADUnifiedListener listener;
    public final String token;
    public int minVideoDuration;
    public int maxVideoDuration;
    public int requestedCount;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    /** The stand-in has no ads: the listener is told so at once. */
    public void loadData(int count) {
        requestedCount = count;
        listener.onNoAD(new AdError(NativeExpressAD.NO_AD, "no ad"));
    }
}
