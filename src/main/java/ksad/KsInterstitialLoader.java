/*
 * Holds the com.kwad interstitial ad; it is null until set.
 */
package ksad;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
