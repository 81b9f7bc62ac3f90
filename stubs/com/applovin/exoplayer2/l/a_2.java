// Stand-in for the argument checks of the AppLovin SDK's bundled ExoPlayer (generated name l.a_2).
package com.applovin.exoplayer2.l;

public final class a_2 {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
