/*
 * Displays a loaded native ad in the large format. It hides the loading layout, stores the ad and
 * the current time in NativeAdHelper's static big-ad fields, puts the given NativeAdView into the
 * container under a fade-in, and binds the ad with its media through bindNativeAdWithMedia.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.sx;
import com.synelix.update.random.R;

import nativeads.NativeAdLoader;

public final class BigNativeRetryListener implements NativeAdLoader.OnAdLoadedListener {
    public final RelativeLayout loadingLayout;
    public final FrameLayout container;
    public final Activity activity;
    public final NativeAdView adView;

    public BigNativeRetryListener(RelativeLayout loadingLayout, FrameLayout container, Activity activity, NativeAdView adView) {
        this.loadingLayout = loadingLayout;
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(sx ad) {
        Log.e("LOadBigNative faill: ", "bbbb");
        loadingLayout.setVisibility(View.GONE);
        NativeAdHelper.bigNativeAd = ad;
        // The big-ad fields are separate from the small-ad ones, so this load leaves the stored
        // small ad and its time unchanged.
        NativeAdHelper.lastBigLoadTime = System.currentTimeMillis();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
        container.startAnimation(animation);
        // Clearing first leaves the ad view as the only child and detaches it if an earlier call
        // had already added it, because adding a view that still has a parent throws.
        container.removeAllViews();
        container.addView(adView);
        NativeAdHelper.bindNativeAdWithMedia(NativeAdHelper.bigNativeAd, adView);
    }

}
