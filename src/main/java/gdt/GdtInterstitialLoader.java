package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** Loads an interstitial ad; its wrapper is made on the first receive. */
public class GdtInterstitialLoader {
    public GdtInterstitialAd ad;
    public Function<SparseArray, Object> loadCallback;
    public UnifiedInterstitialAD unifiedAd;
}
