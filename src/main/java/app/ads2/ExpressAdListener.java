package app.ads2;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** The native loader's express-ad listener: hands the loaded ads or the error to the loader. */
public class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    private final NativeAdLoader loader;

    public ExpressAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List ads) {
        if (loader.loadCallback != null && ads != null && !ads.isEmpty()) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 60000);
            params.put(-99999985, null);
            params.put(50015, ads);
            loader.loadCallback.apply(params);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        NativeAdLoader.notifyError(loader, error);
    }
}
