// Stand-in for the AdMob SDK's native-loader builder call (generated name t7.j_2); makes a loader for the ad unit id.
package t7;

import android.content.Context;

import com.google.android.gms.internal.ads.yu;

public final class j_2 {
    private final String adUnitId;

    public j_2(n_2 clientApi, Context context, String adUnitId, yu adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public g0_2 d(Context context, boolean unused) {
        return new g0_2(adUnitId);
    }
}
