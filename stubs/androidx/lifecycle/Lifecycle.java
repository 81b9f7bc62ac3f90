// Stand-in for androidx.lifecycle's Lifecycle: the events the app handles.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START,
        ON_STOP
    }
}
