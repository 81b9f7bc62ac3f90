/*
 * Displays a freshly loaded native ad. It hides the loading layout, stores the ad and the current
 * time in NativeAdHelper's shared small-ad fields, fades the container in with the given
 * NativeAdView as its only child, and binds the stored ad to that view.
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

public final class BigNativeLoadListenerSecondary implements NativeAdLoader.OnAdLoadedListener {
    public final RelativeLayout loadingLayout;
    public final FrameLayout container;
    public final Activity activity;
    public final NativeAdView adView;

    public BigNativeLoadListenerSecondary(RelativeLayout loadingLayout, FrameLayout container, Activity activity, NativeAdView adView) {
        this.loadingLayout = loadingLayout;
        this.container = container;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(sx ad) {
        Log.e("LOadBigNative: ", "loaddddd");
        loadingLayout.setVisibility(View.GONE);
        NativeAdHelper.smallNativeAd = ad;
        // The load time is written next to the ad, so the two static fields always describe the
        // same load that this callback handled.
        NativeAdHelper.lastSmallLoadTime = System.currentTimeMillis();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
        container.startAnimation(animation);
        // The container is cleared before the add so that an ad view already placed there by an
        // earlier call is detached first; Android rejects adding a view that still has a parent.
        container.removeAllViews();
        container.addView(adView);
        NativeAdHelper.bindNativeAd(NativeAdHelper.smallNativeAd, adView);
    }

}
