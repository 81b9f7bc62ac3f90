package app.capture;

/**
 * Listener object to be notified when a capture node changes state.
 *
 * <p>Each time a node changes its state(Ex: starting or finished), methods in this listener will be
 * called.
 */
public interface StateListener {
    /**
     * A state of Integer.MAX_VALUE means the node has finished.
     */
    void onStateChanged(CaptureNode node, int state);
}
