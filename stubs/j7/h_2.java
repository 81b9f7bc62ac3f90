// Stand-in for the event flag set of Google's ExoPlayer (generated name j7.h_2).
package j7;

public final class h_2 {

    private final int[] flags;

    public h_2(int... flags) {
        this.flags = flags;
    }

    /** The flag at position index. */
    public int a(int index) {
        return flags[index];
    }

    public int b() {
        return flags.length;
    }
}
