/*
 * Takes a completed native ad load and shows it: it hides the loading layout, saves the received
 * ad and the current time as NativeAdHelper's shared small-ad state, then fades the container in
 * around the prepared NativeAdView and binds the ad into it.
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

public final class BigNativeFailListener implements NativeAdLoader.OnAdLoadedListener {
    public final RelativeLayout loadingLayout;
    public final FrameLayout container;
    public final Activity activity;
    public final NativeAdView adView;

    public BigNativeFailListener(RelativeLayout loadingLayout, FrameLayout container, Activity activity, NativeAdView adView) {
        this.loadingLayout = loadingLayout;
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(sx ad) {
        Log.e("LOadBigNative faill: ", "bbbb");
        loadingLayout.setVisibility(View.GONE);
        NativeAdHelper.smallNativeAd = ad;
        // These NativeAdHelper fields are static and shared, so this replaces whatever any other
        // listener stored there before.
        NativeAdHelper.lastSmallLoadTime = System.currentTimeMillis();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
        container.startAnimation(animation);
        // The container is emptied before adding so that an ad view added by an earlier call is
        // detached first, since Android throws when a view that still has a parent is added again.
        container.removeAllViews();
        container.addView(adView);
        NativeAdHelper.bindNativeAd(NativeAdHelper.smallNativeAd, adView);
    }

}
