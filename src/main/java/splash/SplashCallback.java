package splash;

/** Told when the splash is over. */
public interface SplashCallback {
    void onSplashDone();
}
