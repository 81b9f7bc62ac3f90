/*
 * Listens to a Facebook ads interstitial and feeds AdManager's shared state. A successful load
 * sets PrefKeys.adLoaded and asks AdManager.showNextInterstitial to use the pending callback. A
 * load error drops AdManager.fbInterstitial and moves this activity on to the next network. A
 * dismissal notifies AdManager.displayCallback and then drops the ad, and click, display and
 * impression events are only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final Activity activity;

    public FacebookInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("Interstitial Ads", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        PrefKeys.adLoaded = true;
        Log.d("Interstitial Ads", "Interstitial ad is loaded and ready to be displayed!");
        // AdManager.pendingCallback is read when the load completes, not when this listener was
        // built.
        AdManager.showNextInterstitial(activity, AdManager.pendingCallback);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Ads", "Interstitial ad failed to load: " + adError.getErrorMessage());
        AdManager.fbInterstitial = null;
        // The reference is cleared before the fallback starts, so the next network begins with no
        // Facebook ad held.
        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("Interstitial Ads", "Interstitial ad dismissed.");
        // displayCallback is looked up in AdManager at dismiss time, and it runs before
        // fbInterstitial is cleared.
        AdManager.displayCallback.onAdClosed();
        AdManager.fbInterstitial = null;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("Interstitial Ads", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("Interstitial Ads", "Interstitial ad impression logged!");
    }

}
