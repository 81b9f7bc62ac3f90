// Stand-in for the subtitle output buffer of the AppLovin SDK's bundled ExoPlayer (generated name i.k_2).
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public abstract class k_2 extends i_2 {
}
