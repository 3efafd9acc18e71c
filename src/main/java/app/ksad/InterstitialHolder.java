/*
 * Keeps an interstitial ad together with a mute flag, which isMuted reports.
 */
package app.ksad;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialHolder {
    public KsInterstitialAd ad;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
