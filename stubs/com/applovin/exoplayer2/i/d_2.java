// Stand-in for the subtitle decoder of the AppLovin SDK's bundled ExoPlayer (generated name i.d_2); decodes nothing.
package com.applovin.exoplayer2.i;

public class d_2 {

    /** Takes back a buffer handed out by this decoder; the stand-in keeps no buffers. */
    public void releaseOutputBuffer(k_2 buffer) {
    }
}
