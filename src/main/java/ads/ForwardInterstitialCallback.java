/*
 * Full-screen listener for the ad in AdManager.admobInterstitial. n ends a shown ad by counting
 * it, clearing the slot and flag, and releasing the caller. r drops the ad and hands the caller to
 * the next display step.
 */
package ads;

import android.app.Activity;
import android.util.Log;

public final class ForwardInterstitialCallback extends android.support.v4.media.a_2 {
    public final AdCallback callback;
    public final Activity activity;

    public ForwardInterstitialCallback(AdCallback adCallback, Activity activity) {
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override // android.support.v4.media.a_2
    public final void m() {
    }

    @Override // android.support.v4.media.a_2
    public final void n() {
        // The count advances before the caller is released, so the next request's interval check
        // already sees this ad.
        PrefKeys.adShowCount++;
        AdManager.admobInterstitial = null;
        PrefKeys.adLoaded = false;
        this.callback.onAdClosed();
    }

    @Override // android.support.v4.media.a_2
    public final void r() {
        // The slot is cleared first, so a later showNextInterstitial does not try this ad again;
        // showInterstitialAd then tries the backup ad.
        AdManager.admobInterstitial = null;
        AdManager.showInterstitialAd(this.activity, this.callback);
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
