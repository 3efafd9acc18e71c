package app.ads2;


import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;


/** The native loader's express-ad listener: hands the loaded ads or the error to the loader. */
public class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    private final NativeAdLoader loader;

    public ExpressAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNoAD(AdError error) {
        NativeAdLoader.notifyError(loader, error);
    }
}
