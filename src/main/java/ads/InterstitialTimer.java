package ads;

import android.os.CountDownTimer;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialTimer extends CountDownTimer {

    public final LoadingDialogHelper dialogHolder;
    public final AdCallback callback;
    public static final int INITIAL_STATE = 0;


    public InterstitialTimer(LoadingDialogHelper dialog, AdCallback callback) {

        // 300 ms total with a 1000 ms interval: onFinish runs about 300 ms after start(), with no
        // tick in between.
        super(300L, 1000L);
        this.dialogHolder = dialog;
        this.callback = callback;

    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {

        AdCallback callback2 = this.callback;  // AdCallback instance

        LoadingDialogHelper instance = this.dialogHolder;

        // An exception anywhere below releases the caller through onAdClosed.
        try {

            if (instance.loadingDialog != null && instance.loadingDialog.isShowing()) {

                instance.loadingDialog.dismiss();

            }

            AdCallback callback1 = callback2;

            // Installed before the readiness check, so a hide or display failure reaches this
            // caller's callback.
            final InterstitialDismissListener dismissListener = new InterstitialDismissListener(callback1);

            MaxInterstitialAd interstitialAd = AdManager.maxInterstitial;

            if (interstitialAd != null) {

                interstitialAd.setListener(dismissListener);
            }

            MaxInterstitialAd interstitialAd2 = AdManager.maxInterstitial;

            if (interstitialAd2 != null && interstitialAd2.isReady()) {

                // Counted only when an ad is actually shown.
                ++PrefKeys.shownCount;

                AdManager.maxInterstitial.showAd();

            } else {

                // Nothing to show: drop the ad and let the caller continue
                AdManager.maxInterstitial = null;
                PrefKeys.adLoaded = false;
                callback1.onAdClosed();

            }

        } catch (Exception e) {
            PrefKeys.adLoaded = false;
            callback2.onAdClosed();
        }

    }
}
