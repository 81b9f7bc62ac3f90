// Stand-in for the AdMob SDK's logger (generated name com.google.android.gms.internal.ads.i40); writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class i40 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
