// Stand-in for the binary search seeker of Google's ExoPlayer (generated name z5.a_2).
package z5;

public class a_2 {

    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
