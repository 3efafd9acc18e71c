package ksad;

/** Asks the com.kwad SDK for an ad; the stand-in SDK serves none, so no ad arrives. */
public class KsRewardedLoader {
    public int loadCount;

    public void loadAd() {
        loadCount++;
    }
}
