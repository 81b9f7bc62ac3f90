// Stand-in for the listener set of Google's ExoPlayer (generated name j7.l_2): the event types it hands to each listener.
package j7;

public final class l_2 {

    /** An event handed to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** The events of one iteration, handed to one listener with their flags. */
    public interface b_2 {
        void b(Object listener, h_2 flags);
    }
}
