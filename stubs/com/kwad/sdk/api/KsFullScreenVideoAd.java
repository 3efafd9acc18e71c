// Stand-in for the com.kwad ad SDK (not on Maven Central): no ad is served and no network is reached.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
