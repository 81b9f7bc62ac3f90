// Stand-in for the AppLovin MAX SDK's native ad loader: a load answers on the main thread, filled for a non-empty ad unit id, else no fill; no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), new MaxAd());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
