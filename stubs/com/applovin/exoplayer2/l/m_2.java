// Stand-in for the event flag set of the AppLovin SDK's bundled ExoPlayer (generated name l.m_2).
package com.applovin.exoplayer2.l;

public final class m_2 {

    private final int[] flags;

    public m_2(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    /** The flag at position index. */
    public int fn(int index) {
        return flags[index];
    }
}
