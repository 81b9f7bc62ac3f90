// Stand-in for the AdMob SDK's flag set (generated name com.google.android.gms.internal.ads.kl); every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kl {
    public static final Object w9 = Boolean.FALSE;

    public static void a(Context context) {
    }
}
