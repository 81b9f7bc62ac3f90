/*
 * Shows a loading dialog over the given activity, either left open for the caller to close or
 * closed by itself after a delay. Both methods build the same dialog, which cannot be cancelled,
 * from the same layout and keep it in a field. The timed variant posts a delayed task that
 * dismisses the dialog and then clears its field.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

import com.synelix.update.random.R;

public final class LoadingDialogHelper {

    public final Activity activity;
    /**
     * Each show call replaces the matching field with a new Dialog. loadingDialog is never
     * dismissed in this class, so whoever opens it must also close it.
     */
    public Dialog loadingDialog, timedLoadingDialog;

    public LoadingDialogHelper(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    public final void showLoadingDialog() {
        try {
            loadingDialog = new Dialog(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.ads_dialog_loading_ad, null);
            loadingDialog.setContentView(view);
            // Neither back presses nor touches outside can close the dialog, so it stays until
            // code dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets only the inflated layout show, without the
            // default dialog frame.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("InflateParams")
    public final void showTimedLoadingDialog() {
        try {
            timedLoadingDialog = new Dialog(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.ads_dialog_loading_ad, null);
            timedLoadingDialog.setContentView(view);
            timedLoadingDialog.setCancelable(false);
            timedLoadingDialog.setCanceledOnTouchOutside(false);
            timedLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            timedLoadingDialog.show();
            // Dismiss the dialog automatically after two seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The no-argument Handler posts to the looper of the thread that called this
                    // method. The null check and the reset below stop a field that is already
                    // cleared from being dismissed a second time.
                    if (timedLoadingDialog != null) {
                        try {
                            timedLoadingDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        timedLoadingDialog = null;
                    }
                }
            }, 2000);
        } catch (Exception ignored) {
        }
    }

}
