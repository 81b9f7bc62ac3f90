package adcallbacks;

/**
 * Why a native ad failed to load, as passed to NativeAdCallback.onAdFailedToLoad.
 */
public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
