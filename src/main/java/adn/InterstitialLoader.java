package adn;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** Loads an interstitial ad; its wrapper is made on the first receive. */
public class InterstitialLoader {
    public Function<SparseArray, Object> callback;
    public InterstitialAdWrapper wrapper;
    public UnifiedInterstitialAD ad;
}
