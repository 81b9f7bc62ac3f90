/*
 * Wraps the caller's AdCallback in a MAX listener that InterstitialTimer sets just before showAd.
 * Hiding the ad and failing to display it both clear AdManager.maxInterstitial, reset
 * PrefKeys.adLoaded and call onAdClosed, so the caller moves on either way. Load, display and
 * load-failure events are only logged.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class InterstitialDismissListener implements MaxAdListener {

    public final AdCallback callback;

    public InterstitialDismissListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.e("Interstitial Ads", "Max Interstitial Displayed(Display;Forward)");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // The ad is dropped and the flag reset before onAdClosed runs, so the caller sees no
        // loaded ad when it resumes.
        AdManager.maxInterstitial = null;
        PrefKeys.adLoaded = false;
        callback.onAdClosed();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("Interstitial Ads", "Max Interstitial Load-Failed(Display;Forward), Reason - " + maxError.getMessage());
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.e("Interstitial Ads", "Max Interstitial Loaded(Display;Forward)");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // The same state reset as onAdHidden, done before logging, so a failed show releases the
        // caller just as a close does.
        AdManager.maxInterstitial = null;
        PrefKeys.adLoaded = false;
        callback.onAdClosed();
        Log.e("Interstitial Ads", "Max Interstitial Display-Failed(Display;Forward), Reason - " + maxError.getMessage());
    }
}
