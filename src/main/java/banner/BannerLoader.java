/*
 * Holds the Android Context passed in at construction, in a public field that can be reassigned.
 */
package banner;

import android.content.Context;

public class BannerLoader {
    public Context context;

    public BannerLoader(Context context) {
        this.context = context;
    }
}
