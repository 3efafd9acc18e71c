/*
 * Starts the app's launcher entry under Robolectric with ads switched off and on through the
 * shared AppConfig instance. With ads on, the SplashAdSdk singleton keeps the load request pending
 * until the test calls answer().
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import adsdk.splash.SplashAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.core.appconfig.AppConfig;

/** The launcher's splash: straight to the main screen with ads off, else it waits for the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * AppConfig is a shared instance, so the ad switch is reset after each test to keep the ads-on
     * case from reaching the next.
     */
    @After
    public void adsOff() {
        AppConfig.getInstance().adEnabled = false;
    }

    private static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails unless the manifest's launcher entry is SplashActivity, so both tests start where
        // a user would.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void withAdsOffTheSplashGoesToHome() {
        Activity splash = launch();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(SplashAdSdk.getInstance().getPendingSlot());
    }

    @Test
    public void withAdsOnTheSplashWaitsForTheSplashAd() {
        AppConfig.getInstance().adEnabled = true;
        Activity splash = launch();
        assertEquals(SplashActivity.SPLASH_SLOT, SplashAdSdk.getInstance().getPendingSlot());
        // Until the ad request ends, nothing else is started and the splash stays open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // answer() clears the pending slot and calls the stored callback's onSplashDone, which is
        // what opens the home screen.
        SplashAdSdk.getInstance().answer();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
