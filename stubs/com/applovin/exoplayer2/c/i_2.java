// Stand-in for the decoder output buffer of the AppLovin SDK's bundled ExoPlayer (generated name c.i_2).
package com.applovin.exoplayer2.c;

public abstract class i_2 {

    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
