/*
 * Full-screen listener for the ad in AdManager.admobBackupInterstitial. n ends a shown ad by
 * clearing the slot, counting it, resetting adLoaded and releasing the caller. r drops the ad and
 * passes the caller on to showMaxInterstitial, skipping the earlier display steps.
 */
package ads;

import android.app.Activity;
import android.util.Log;

public final class SecondaryInterstitialCallback extends android.support.v4.media.a_2 {
    public final AdCallback callback;
    public final Activity activity;

    public SecondaryInterstitialCallback(AdCallback adCallback, Activity activity) {
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override // android.support.v4.media.a_2
    public final void m() {
    }

    @Override // android.support.v4.media.a_2
    public final void n() {
        AdManager.admobBackupInterstitial = null;
        // Counted before the caller is released, so the next interval check includes this ad.
        PrefKeys.adShowCount++;
        PrefKeys.adLoaded = false;
        this.callback.onAdClosed();
    }

    @Override // android.support.v4.media.a_2
    public final void r() {
        // The slot is cleared before falling back, so the failed ad is not offered again by
        // showInterstitialAd.
        AdManager.admobBackupInterstitial = null;
        AdManager.showMaxInterstitial(this.activity, this.callback);
        Log.e("Interstitial Ads", "Google Interstitial Display-Failed(Forward)");
    }

    @Override // android.support.v4.media.a_2
    public final void s() {
    }

    @Override // android.support.v4.media.a_2
    public final void u() {
        Log.e("Interstitial Ads", "Google Interstitial Displayed(Forward)");
    }
}
