/*
 * Places a MAX native ad into a medium-size slot and falls back to another source when loading
 * fails. On load it destroys the ad stored earlier through the loader, hides the placeholder,
 * records the new ad in NativeAdHelper.maxLoadedAd and swaps the ad view into the container. On
 * failure it empties the container, lets it shrink to its content and hands the same views to
 * NativeAdHelper.loadNextNetwork, with the failing ad unit id as the key.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Medium-slot listener; only one loaded MaxAd is kept in NativeAdHelper.maxLoadedAd at a time.
 */
public final class MediumNativeAdListener extends MaxNativeAdListener {


    /**
     * Used only to destroy the previously stored ad before a new one replaces it.
     */
    public final MaxNativeAdLoader loader;
    public final RelativeLayout placeholder;
    public final FrameLayout adContainer;
    public final Activity activity;
    public final RelativeLayout fallbackLayout;

    /**
     * The placeholder is hidden on success, and both layouts are passed through unchanged on
     * failure.
     */
    public MediumNativeAdListener(MaxNativeAdLoader loader, RelativeLayout placeHolder, FrameLayout adContainer, Activity activity, RelativeLayout fallbackLayout) {

        this.loader = loader;
        this.placeholder = placeHolder;
        this.adContainer = adContainer;
        this.activity = activity;
        this.fallbackLayout = fallbackLayout;

    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {


        // Release the previously shown native ad before replacing it
        MaxAd maxAd = NativeAdHelper.maxLoadedAd;

        if (maxAd != null) {
            // The destroy step is skipped when nothing has been stored yet, as on the first load.
            loader.destroy(maxAd);
        }


        placeholder.setVisibility(View.GONE);

        // Stored before the view is attached, so the next load can find this ad and destroy it.
        NativeAdHelper.maxLoadedAd = ad;

        // Emptied first so the slot holds only the new view and never stacks ads from repeated
        // loads.
        adContainer.removeAllViews();

        adContainer.addView(maxNativeAdView);

        Log.e(NativeAdHelper.BIG_NATIVE_ADS, "Max NATIVE Medium Loaded");


    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {

        adContainer.removeAllViews();
        // WRAP_CONTENT lets the emptied container collapse to its content instead of keeping the
        // ad's height; requestLayout applies the new height.
        adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        adContainer.requestLayout();

        Log.e(NativeAdHelper.BIG_NATIVE_ADS, "Max NATIVE Medium Failed");

        // The failing ad unit id becomes the key for the next attempt.
        NativeAdHelper.loadNextNetwork(activity, adContainer, placeholder, fallbackLayout, adUnitId);

    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }

}
