// Stand-in for a value that player events of the AppLovin SDK's bundled ExoPlayer carry (generated name com.applovin.exoplayer2.j.h_2).
package com.applovin.exoplayer2.j;

public class h_2 {
}
