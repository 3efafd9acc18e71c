package adapters;

import com.kwad.sdk.api.KsSplashScreenAd;

/** Forwards splash events to its loader. */
public class KsSplashInteraction implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashLoader loader;

    public KsSplashInteraction(KsSplashLoader loader) {
        this.loader = loader;
    }
}
