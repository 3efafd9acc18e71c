package adsdk.splash;

import android.widget.FrameLayout;

import app.ads.AdCallbackAdapter;

import splash.SplashAdProvider;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Stand-in for the ad network's splash-ad SDK (not rebuilt here): it takes a load request and keeps
 * it pending, reaching no network; it shows no ad, and only a test's own call to {@link #answer()}
 * ends the request, as an SDK does when its splash is over or it has no ad.
 */
public class SplashAdSdk implements SplashAdProvider {
    private static final SplashAdSdk INSTANCE = new SplashAdSdk();

    private AdCallbackAdapter pending;
    private String pendingSlot;

    public static SplashAdSdk getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String slotId, AdCallbackAdapter callback) {
        pending = callback;
        pendingSlot = slotId;
    }

    /** The slot of the request still waiting for an answer, or null. */
    public String getPendingSlot() {
        return pendingSlot;
    }

    /** Ends the pending request: the splash is over. */
    public void answer() {
        AdCallbackAdapter callback = pending;
        pending = null;
        pendingSlot = null;
        if (callback != null) {
            callback.onSplashDone();
        }
    }
}
