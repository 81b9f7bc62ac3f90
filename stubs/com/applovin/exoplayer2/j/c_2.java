// Stand-in for the track selector of the AppLovin SDK's bundled ExoPlayer (generated name j.c_2); the bundle is not read.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class c_2 {

    public static class e_2 implements g_2 {

        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
