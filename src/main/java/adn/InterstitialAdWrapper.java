package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A loaded interstitial ad. */
public class InterstitialAdWrapper extends MediationAd {
    public UnifiedInterstitialAD ad;
}
