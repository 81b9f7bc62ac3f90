// Stand-in for the AdMob SDK's native-ad loader builder (generated name t7.g0_2): a load answers on the main thread, filled from a non-empty ad unit id, else no fill; no network.
package t7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.ux;

public final class g0_2 extends d0_2 {
    private final String adUnitId;
    private ux loadedListener;
    private s3_2 adListener;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void L2(ux listener) throws RemoteException {
        loadedListener = listener;
    }

    public void T1(s3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public d0_2 c() throws RemoteException {
        return this;
    }

    @Override
    public void a(n7.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.a.b(new n7.k_2("No fill"));
            } else {
                loadedListener.a.a(new sx(adUnitId));
                adListener.a.d();
            }
        });
    }
}
