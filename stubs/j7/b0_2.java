// Stand-in for the utility class of Google's ExoPlayer (generated name j7.b0_2).
package j7;

public final class b0_2 {

    /** value limited to min..max. */
    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
