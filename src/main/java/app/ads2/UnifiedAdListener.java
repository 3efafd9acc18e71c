package app.ads2;

import app.ads.AdCallbackAdapter;

/** The native loader's unified-ad listener: AdCallbackAdapter kind 24 on the loader. */
public class UnifiedAdListener extends AdCallbackAdapter {
    public UnifiedAdListener(NativeAdLoader loader) {
        super(loader, 24);
    }
}
