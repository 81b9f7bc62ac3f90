// Stand-in for the AdMob SDK's mediation adapter creator (generated name com.google.android.gms.internal.ads.yu); carries nothing.
package com.google.android.gms.internal.ads;

public final class yu {
}
