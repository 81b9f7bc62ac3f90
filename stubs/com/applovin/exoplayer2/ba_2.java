// Stand-in for the timeline of the AppLovin SDK's bundled ExoPlayer (generated name ba_2); the bundle is not read.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba_2 implements g_2 {

    public static ba_2 a(Bundle bundle) {
        return new ba_2();
    }
}
