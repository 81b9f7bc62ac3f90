// Stand-in for a bundle-restorable value of the AppLovin SDK's bundled ExoPlayer (generated name aj); the bundle is not read.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aj implements g_2 {

    public static aj b(Bundle bundle) {
        return new aj();
    }
}
