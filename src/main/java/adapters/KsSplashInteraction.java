package adapters;

import com.kwad.sdk.api.KsSplashScreenAd;

/** The splash ad's interaction listener, made for the loader whose ad it shows. */
public class KsSplashInteraction implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashLoader loader;

    public KsSplashInteraction(KsSplashLoader loader) {
        this.loader = loader;
    }
}
