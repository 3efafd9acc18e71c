package flc.ast;

import android.os.Bundle;
import android.widget.FrameLayout;

import adsdk.splash.SplashAdSdk;

import app.ads.AdCallbackAdapter;
import app.callback.MultiCallback;

import stark.common.core.splash.ADBaseSplashActivity;

/** The app's launcher: the splash screen, which hands over to the main screen when the splash is over. */
public class SplashActivity extends ADBaseSplashActivity {
    static final String SPLASH_SLOT = "splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new MultiCallback(SplashAdSdk.getInstance(), 0)
                .loadSplash(this, container, SPLASH_SLOT, new AdCallbackAdapter(this, 0));
    }
}
