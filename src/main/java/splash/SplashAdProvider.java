package splash;

import android.widget.FrameLayout;

import app.ads.AdCallbackAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

/** Loads a splash ad into a container and reports to the splash callback. */
public interface SplashAdProvider {
    boolean isAvailable();

    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String slotId, AdCallbackAdapter callback);
}
