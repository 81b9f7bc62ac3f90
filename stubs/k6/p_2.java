// Stand-in for the codec lookup of Google's ExoPlayer (generated name k6.p_2).
package k6;

public final class p_2 {

    public static class b_2 extends Exception {
    }

    /** Ranks a codec candidate. */
    public interface f_2 {
        int getScore(Object candidate);
    }
}
