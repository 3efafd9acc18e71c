package adn;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A loaded native ad with the listener of its events. */
public class NativeAdWrapper extends MediationAd {
    public boolean closed;
    public NativeADEventListener listener;
    public NativeUnifiedADData adData;
}
