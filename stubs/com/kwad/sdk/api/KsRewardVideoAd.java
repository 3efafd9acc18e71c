// Stand-in for the com.kwad ad SDK (not on Maven Central): no ad is served and no network is reached.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
