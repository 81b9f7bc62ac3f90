// Stand-in for the listener set of the AppLovin SDK's bundled ExoPlayer (generated name l.p_2): the event types it hands to each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {

    /** An event handed to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** The events of one iteration, handed to one listener with their flags. */
    public interface b_2 {
        void invoke(Object listener, m_2 events);
    }
}
