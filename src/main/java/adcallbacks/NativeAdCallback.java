package adcallbacks;

import n7.c_2;
import n7.k_2;

/**
 * The SDK's ad listener (n7.c_2) with its events under readable names.
 */
public abstract class NativeAdCallback extends c_2 {

    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdImpression();

    public abstract void onAdOpened();

    public abstract void onAdClicked();

    @Override
    public final void d() {
        onAdLoaded();
    }

    @Override
    public final void b(k_2 loadError) {
        onAdFailedToLoad(new AdLoadError());
    }
}
