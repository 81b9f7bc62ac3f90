// Stand-in for androidx.lifecycle's GeneratedAdapter: the <Observer>_LifecycleAdapter classes.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
