// Stand-in for the player internals of Google's ExoPlayer (generated name t5.u_2).
package t5;

public class u_2 {

    /** Receiver of playback updates; the merged class that implements it takes no calls through it. */
    public interface e_2 {
    }
}
