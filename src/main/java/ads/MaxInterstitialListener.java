/*
 * Handles the MAX interstitial while it loads. A successful load sets PrefKeys.adLoaded and passes
 * AdManager.pendingCallback to showNextInterstitial. A load failure drops
 * AdManager.maxInterstitial and asks AdManager.loadNextNetwork to try another source. A display
 * failure also moves to the next network but keeps the maxInterstitial reference, and click,
 * display and hide do nothing here; InterstitialTimer replaces this listener with an
 * InterstitialDismissListener before showing.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.e("Interstitial Ads", "Max Interstitial Loaded(Load;Forward)");
        PrefKeys.adLoaded = true;
        // The callback comes from AdManager at load time rather than from this listener.
        AdManager.showNextInterstitial(activity, AdManager.pendingCallback);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("Interstitial Ads", "Max Interstitial Load-Failed(Load), Reason - " + maxError.getMessage());
        AdManager.maxInterstitial = null;
        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("Interstitial Ads", "Max Interstitial Display-Failed(Load), Reason - " + maxError.getMessage());
        // Unlike onAdLoadFailed, maxInterstitial is left set here before the fallback runs.
        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }
}
