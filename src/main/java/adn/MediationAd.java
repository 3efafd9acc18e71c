package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.baidu.a_2;

import java.util.function.Function;

/** An ad handed to the mediation layer, which listens through callback. */
public class MediationAd {
    public Function<SparseArray, Object> callback;

    /** Sends the click event 60004 when a callback is set. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray params = new SparseArray();
            a_2.n(60004, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
