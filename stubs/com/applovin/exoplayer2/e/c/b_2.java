// Stand-in for a media extractor of the AppLovin SDK's bundled ExoPlayer (generated name e.c.b_2); extracts nothing.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public class b_2 implements h_2 {

    public static h_2[] a() {
        return new h_2[] {new b_2()};
    }
}
