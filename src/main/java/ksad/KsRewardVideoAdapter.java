/*
 * Plays the held reward-video ad in an activity with a default play config.
 */
package ksad;

import android.app.Activity;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/** The com.kwad reward-video adapter. */
public class KsRewardVideoAdapter {
    public KsRewardVideoAd rewardVideoAd;

    public void showAd(Activity activity) {
        // Until an ad is stored, showAd does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        }
    }
}
