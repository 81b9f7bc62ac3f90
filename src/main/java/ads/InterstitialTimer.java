/*
 * Counts down briefly while a loading dialog is up, then shows the MAX interstitial held in
 * AdManager. onFinish dismisses the dialog and attaches an InterstitialDismissListener around the
 * caller's AdCallback. It then either counts and shows a ready ad, or drops the ad and calls
 * onAdClosed at once, so the caller is released on every path.
 */
package ads;

import android.os.CountDownTimer;

public final class InterstitialTimer extends CountDownTimer {

    public final LoadingDialogHelper dialogHolder;
    public final AdCallback callback;

    public InterstitialTimer(LoadingDialogHelper dialog, AdCallback callback) {
        // 300 ms in total; the 1000 ms interval is longer than the whole countdown, and onTick
        // does nothing anyway.
        super(300L, 1000L);
        this.dialogHolder = dialog;
        this.callback = callback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // An exception anywhere below releases the caller through onAdClosed.
        try {
            // The dialog may already be gone, so only one that is still showing is dismissed.
            if (dialogHolder.loadingDialog != null && dialogHolder.loadingDialog.isShowing()) {
                dialogHolder.loadingDialog.dismiss();
            }
            final InterstitialDismissListener dismissListener = new InterstitialDismissListener(callback);
            if (AdManager.maxInterstitial != null) {
                // The listener is set before showAd, so hide and display-failure events reach this
                // caller's callback.
                AdManager.maxInterstitial.setListener(dismissListener);
            }
            if (AdManager.maxInterstitial != null && AdManager.maxInterstitial.isReady()) {
                // Counted only when the ad is actually about to be shown, not when the show is
                // skipped.
                ++PrefKeys.shownCount;
                AdManager.maxInterstitial.showAd();
            } else {
                // Nothing to show: drop the ad and let the caller continue
                AdManager.maxInterstitial = null;
                PrefKeys.adLoaded = false;
                callback.onAdClosed();
            }
        } catch (Exception e) {
            // Resets only the flag, not maxInterstitial, then releases the caller.
            PrefKeys.adLoaded = false;
            callback.onAdClosed();
        }
    }
}
