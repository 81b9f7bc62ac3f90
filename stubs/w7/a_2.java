// Stand-in for the AdMob SDK's InterstitialAd (generated name w7.a_2): loads answer on the main thread, filled for a non-empty ad unit id, else no fill; show reports shown, then closed; no network.
package w7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import n7.e_2;
import n7.k_2;

public final class a_2 {
    private android.support.v4.media.a_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.o(new k_2("No fill"));
            } else {
                loadCallback.t(new a_2());
            }
        });
    }

    public void c(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.u();
            callback.n();
        });
    }
}
