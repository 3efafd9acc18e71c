/*
 * Holds the com.kwad full-screen video ad; it is null until set.
 */
package ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
