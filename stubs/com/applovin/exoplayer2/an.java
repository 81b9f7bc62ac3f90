// Stand-in for the player of the AppLovin SDK's bundled ExoPlayer (generated name an), with the event values it nests.
package com.applovin.exoplayer2;

public class an {

    public static class a_2 {
    }

    public static class e_2 {
    }
}
