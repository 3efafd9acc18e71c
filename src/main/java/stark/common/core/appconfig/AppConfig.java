package stark.common.core.appconfig;

import android.content.Context;

/** The app's ad switches: ads are off until enabled, and a blocked app shows none. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public boolean adEnabled;
    public boolean adBlocked;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Context context) {
        return adBlocked;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
