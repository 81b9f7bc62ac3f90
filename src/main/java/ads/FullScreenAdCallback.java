/*
 * Follows a single native ad request. A successful load only hides the progress layout. A failure
 * clears NativeAdHelper's stored small ad and asks NativeAdHelper to try the next network, passing
 * on the same container, layouts and ad type.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import adcallbacks.AdLoadError;
import adcallbacks.NativeAdCallback;

public final class FullScreenAdCallback extends NativeAdCallback {

    public final String adType;

    public final Activity activity;
    public final FrameLayout container;
    public final RelativeLayout progressLayout, fallbackLayout;

    public FullScreenAdCallback(Activity activity, FrameLayout container, RelativeLayout progressLayout, RelativeLayout fallbackLayout, String adType) {
        this.activity = activity;
        this.adType = adType;
        this.container = container;
        this.progressLayout = progressLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public final void onAdLoaded() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The shared small ad is cleared before the fallback starts, so no earlier ad stays stored
        // while the next network is tried.
        NativeAdHelper.smallNativeAd = null;
        NativeAdHelper.loadNextNetwork(activity, container, progressLayout, fallbackLayout, adType);
    }

    /**
     * Impression, open and click events are accepted and ignored.
     */
    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdClicked() {

    }

}
