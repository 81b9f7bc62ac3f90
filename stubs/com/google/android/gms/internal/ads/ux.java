// Stand-in for the AdMob SDK's native-ad-loaded listener wrapper (generated name com.google.android.gms.internal.ads.ux).
package com.google.android.gms.internal.ads;

public final class ux {
    public final a8.b_2.c_2 a;

    public ux(a8.b_2.c_2 listener) {
        this.a = listener;
    }
}
