/*
 * After 300 ms behind a loading dialog, shows the interstitial in AdManager.admobInterstitial,
 * wiring a ForwardInterstitialCallback so that close and display failure continue in AdManager.
 * showNextInterstitial creates and starts it once that ad is held.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

public final class DialogDismissTimer extends CountDownTimer {
    public final AdCallback callback;
    public final LoadingDialogHelper dialogHelper;
    public final Activity activity;

    public DialogDismissTimer(LoadingDialogHelper loadingDialogHelper, AdCallback adCallback, Activity activity) {
        // 300 ms in total with a 1000 ms tick interval, so onFinish follows shortly and onTick has
        // nothing to do.
        super(300L, 1000L);
        this.dialogHelper = loadingDialogHelper;
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The full-screen callback is attached before e(activity) so close and failure events
        // reach the caller. On any exception the caller is released here.
        try {
            Dialog dialog = dialogHelper.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialogHelper.loadingDialog.dismiss();
            }
            AdManager.admobInterstitial.c(new ForwardInterstitialCallback(callback, activity));
            AdManager.admobInterstitial.e(activity);
        } catch (Exception unused) {
            PrefKeys.adLoaded = false;
            callback.onAdClosed();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
