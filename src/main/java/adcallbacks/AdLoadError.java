package adcallbacks;

/**
 * A native ad's failed load, as passed to NativeAdCallback.onAdFailedToLoad.
 */
public final class AdLoadError {
}
