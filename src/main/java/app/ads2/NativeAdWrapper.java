package app.ads2;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

/** Holds one com.qq.e ad with its price and slot config. */
public class NativeAdWrapper {
    public LiteAbstractAD ad;
    public double cpm;
    public AdConfig adConfig = new AdConfig();
    public Context context;

    /** Keeps the application context the ad is built with. */
    public void init(Context context) {
        this.context = context;
    }
}
