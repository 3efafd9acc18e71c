/*
 * Holds the loaded splash screen ad; KsSplashInteraction keeps a reference to this loader.
 */
package adapters;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashLoader {
    public KsSplashScreenAd splashAd;
}
