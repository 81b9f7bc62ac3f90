// Stand-in for the bundle-restorable type of the AppLovin SDK's bundled ExoPlayer (generated name g_2).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
