/*
 * Tracks the outcome of one native ad request. On success it just hides the progress layout. On
 * failure it drops NativeAdHelper's stored small ad and hands the same container, layouts and ad
 * type to NativeAdHelper's next-network loader.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import adcallbacks.AdLoadError;
import adcallbacks.NativeAdCallback;

public final class FullScreenAdCallbackSecondary extends NativeAdCallback {

    public final Activity activity;
    public final FrameLayout container;
    public final RelativeLayout progressLayout, fallbackLayout;
    public final String adType;

    public FullScreenAdCallbackSecondary(Activity activity, FrameLayout container, RelativeLayout progressLayout, RelativeLayout fallbackLayout, String adType) {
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
        NativeAdHelper.smallNativeAd = null;
        // Passing the same views and type on makes the next network's attempt report into the same
        // layouts.
        NativeAdHelper.loadNextNetwork(activity, container, progressLayout, fallbackLayout, adType);
    }

    /**
     * The impression, open and click callbacks have no effect here.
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
