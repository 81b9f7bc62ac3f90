// Stand-in for the AdMob SDK's init-thread switches (generated name com.google.android.gms.internal.ads.um); both off, so init runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class um {
    public static final um a = new um();
    public static final um b = new um();

    public Object d() {
        return Boolean.FALSE;
    }
}
