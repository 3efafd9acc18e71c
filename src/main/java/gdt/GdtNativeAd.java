package gdt;

import adn.MediationAd;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A loaded native ad with the listener of its events. */
public class GdtNativeAd extends MediationAd {
    public boolean shown;
    public NativeADEventListener listener;
    public NativeUnifiedADData adData;
}
