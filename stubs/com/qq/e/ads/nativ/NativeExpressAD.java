// Stand-in for the com.qq.e (GDT) ad SDK (not on Maven Central): loads answer "no ad" unless a test sets one; no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {
    public static final int NO_AD = 5004;

    public final Context context;
    public final ADSize size;
    public final String posId;
    public final NativeExpressADListener listener;
    public final String token;
    public int minVideoDuration;
    public int maxVideoDuration;
    public VideoOption videoOption;
    public int requestedCount;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this(context, size, posId, listener, null);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this.context = context;
        this.size = size;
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

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    /** The stand-in has no ads: the listener is told so at once. */
    public void loadAD(int count) {
        requestedCount = count;
        listener.onNoAD(new AdError(NO_AD, "no ad"));
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<Object> ads);

        void onNoAD(AdError error);
    }
}
