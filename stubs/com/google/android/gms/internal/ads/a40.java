// Stand-in for the AdMob SDK's background executors (generated name com.google.android.gms.internal.ads.a40).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a40 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}
