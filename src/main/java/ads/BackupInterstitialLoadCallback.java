/*
 * Load listener for AdManager's "AdManager" network. On failure, o clears the backup slot and
 * continues the waterfall. On success, t stores the ad, sets adLoaded and re-enters
 * showNextInterstitial with pendingCallback, which then takes its display branch.
 */
package ads;

import android.app.Activity;
import android.util.Log;

public final class BackupInterstitialLoadCallback extends w7.b_2 {
    public final Activity activity;

    public BackupInterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // w7.b_2
    public final void o(n7.k_2 loadError) {
        AdManager.admobBackupInterstitial = null;
        AdManager.loadNextNetwork(this.activity);
        Log.e("Interstitial Ads", "Google Interstitial Load Failed, Reason - " + loadError.b);
    }

    @Override // w7.b_2
    public final void t(Object obj) {
        AdManager.admobBackupInterstitial = (w7.a_2) obj;
        PrefKeys.adLoaded = true;
        Log.e("Interstitial Ads", "Google Interstitial Loaded");
        AdManager.showNextInterstitial(this.activity, AdManager.pendingCallback);
    }
}
