// Stand-in for the com.qq.e (GDT) ad SDK (not on Maven Central): loads answer "no ad" unless a test sets one; no network.
package com.qq.e.ads;

import android.app.Activity;

public abstract class LiteAbstractAD {
    /** Whether the loaded ad can still be shown; false until a test's own call sets it. */
    public boolean valid;
    public int ecpm;
    public int bidECPM = -1;
    public int winPrice = -1;
    public boolean shown;

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        bidECPM = price;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void showAD(Activity activity) {
        shown = true;
    }
}
