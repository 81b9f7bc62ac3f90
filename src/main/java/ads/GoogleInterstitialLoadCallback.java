/*
 * Load listener for AdManager's Admob network. On failure, o clears the slot and continues the
 * waterfall. On success, t stores the ad, sets adLoaded and re-enters showNextInterstitial with
 * pendingCallback, which shows it through DialogDismissTimer.
 */
package ads;

import android.app.Activity;
import android.util.Log;

public final class GoogleInterstitialLoadCallback extends w7.b_2 {
    public final Activity activity;

    public GoogleInterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // w7.b_2
    public final void o(n7.k_2 loadError) {
        AdManager.admobInterstitial = null;
        AdManager.loadNextNetwork(this.activity);
        Log.e("Interstitial Ads", "Google Interstitial Load Failed, Reason - " + loadError.b);
    }

    @Override // w7.b_2
    public final void t(Object obj) {
        AdManager.admobInterstitial = (w7.a_2) obj;
        PrefKeys.adLoaded = true;
        Log.e("Interstitial Ads", "Google Interstitial Loaded");
        AdManager.showNextInterstitial(this.activity, AdManager.pendingCallback);
    }
}
