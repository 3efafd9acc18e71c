/*
 * Holds the com.kwad native ad; it is null until set.
 */
package ksad;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
