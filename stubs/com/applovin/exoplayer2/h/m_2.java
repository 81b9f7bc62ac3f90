// Stand-in for a value that player events of the AppLovin SDK's bundled ExoPlayer carry (generated name com.applovin.exoplayer2.h.m_2).
package com.applovin.exoplayer2.h;

public class m_2 {
}
