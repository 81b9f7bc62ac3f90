package ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Forwards interstitial events to AdManager; the Activity it holds is reused for the next show or
 * the next network.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final Activity activity;

    public FacebookInterstitialListener(Activity activity) {

        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {

        AdCallback callback = AdManager.displayCallback;

        Log.d("Interstitial Ads", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {

        // The ready flag is raised before showing, so showNextInterstitial sees the loaded ad.
        PrefKeys.adLoaded = true;

        AdCallback callback = AdManager.displayCallback;

        Log.d("Interstitial Ads", "Interstitial ad is loaded and ready to be displayed!");

        AdCallback callback2 = AdManager.pendingCallback;

        Activity activity = this.activity;

        AdManager.showNextInterstitial(activity, callback2);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

        AdCallback callback = AdManager.displayCallback;

        Log.e("Interstitial Ads", "Interstitial ad failed to load: " + adError.getErrorMessage());

        // The failed ad is dropped before falling back, so later checks never reuse it.
        AdManager.fbInterstitial = null;

        AdManager.loadNextNetwork(this.activity);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        AdCallback callback = AdManager.displayCallback;

        Log.e("Interstitial Ads", "Interstitial ad dismissed.");

        AdCallback callback2 = AdManager.displayCallback;

        // displayCallback is dereferenced unchecked and must be set before any dismissal arrives.
        callback2.onAdClosed();

        AdManager.fbInterstitial = null;

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

        AdCallback callback = AdManager.displayCallback;

        Log.e("Interstitial Ads", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

        AdCallback callback = AdManager.displayCallback;

        Log.d("Interstitial Ads", "Interstitial ad impression logged!");


    }

}
