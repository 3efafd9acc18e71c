/*
 * Carries the SDK's UnifiedInterstitialAD as a MediationAd, in a public field.
 */
package gdt;

import adn.MediationAd;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A loaded interstitial ad. */
public class GdtInterstitialAd extends MediationAd {
    public UnifiedInterstitialAD unifiedAd;
}
