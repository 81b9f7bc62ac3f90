// Stand-in for the AdMob SDK's MobileAds settings manager (generated name t7.r2_2): e(context) finishes init and tells the queued listeners; no network.
package t7;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yu;

import java.util.ArrayList;

public final class r2_2 {
    private static final r2_2 INSTANCE = new r2_2();
    public final Object a = new Object();
    public final ArrayList<r7.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    // The settings service; here the manager itself.
    public final r2_2 f = this;

    public static r2_2 c() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public void b() {
    }

    public void V0(q2_2 listener) throws RemoteException {
    }

    public void o2(yu adapterCreator) throws RemoteException {
    }

    public void e(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            for (r7.b_2 listener : b) {
                listener.a();
            }
            b.clear();
        }
    }
}
