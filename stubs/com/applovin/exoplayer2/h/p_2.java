// Stand-in for the media source type of the AppLovin SDK's bundled ExoPlayer (generated name h.p_2), with the period id that event times carry.
package com.applovin.exoplayer2.h;

public interface p_2 {

    class a_2 {
    }
}
