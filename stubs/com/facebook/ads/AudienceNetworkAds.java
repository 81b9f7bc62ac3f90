// Stand-in for the Audience Network SDK's initializer; nothing to set up, no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
