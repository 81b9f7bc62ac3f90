package ads;

/**
 * Called when an interstitial step is over (shown and closed, or skipped).
 */
public interface AdCallback {
    void onComplete();

    default void onAdClosed() {
        onComplete();
    }
}
