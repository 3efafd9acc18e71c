package app.ads2;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Reports an express load back to its loader. */
public class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final NativeAdLoader loader;
    public AdError error;

    public ExpressAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<Object> ads) {
        loader.loaded = ads != null && !ads.isEmpty();
    }

    @Override
    public void onNoAD(AdError error) {
        loader.loaded = false;
        this.error = error;
    }
}
