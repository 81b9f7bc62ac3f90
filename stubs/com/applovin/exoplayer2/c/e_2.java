// Stand-in for a value that player events of the AppLovin SDK's bundled ExoPlayer carry (generated name com.applovin.exoplayer2.c.e_2).
package com.applovin.exoplayer2.c;

public class e_2 {
}
