package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Load-time listener: a loaded ad is shown at once with the pending callback, and any failure
 * moves on to the next network.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd2) {

        AdCallback callback = AdManager.displayCallback;

        String str = "Interstitial Ads";

        Log.e(str, "Max Interstitial Loaded(Load;Forward)");

        PrefKeys.adLoaded = true;

        Activity activity = this.activity;

        AdCallback callback2 = AdManager.pendingCallback;

        AdManager.showNextInterstitial(activity, callback2);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {

        AdCallback callback = AdManager.displayCallback;

        Log.e("Interstitial Ads", "Max Interstitial Load-Failed(Load), Reason - " + maxError.getMessage());

        // Cleared before falling back, so the next network starts without a stale ad.
        AdManager.maxInterstitial = null;

        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd2, MaxError maxError) {

        AdCallback callback = AdManager.displayCallback;

        Log.e("Interstitial Ads", "Max Interstitial Display-Failed(Load), Reason - " + maxError.getMessage());

        // Unlike a load failure, maxInterstitial is kept here before falling back.
        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd2) {

    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd2) {

    }

    @Override
    public final void onAdHidden(MaxAd maxAd2) {

    }
}
