// Stand-in for androidx.lifecycle's LifecycleRegistry: hands each event to the observers' generated adapters (<Observer>_LifecycleAdapter).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    private boolean started;

    /** Adds an observer; one added while started is brought up with ON_START at once. */
    public void a(LifecycleObserver observer) {
        GeneratedAdapter adapter;
        try {
            adapter = (GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
        adapters.add(adapter);
        if (started) {
            dispatch(adapter, Event.ON_START);
        }
    }

    public void handleLifecycleEvent(Event event) {
        started = event == Event.ON_START;
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            dispatch(adapter, event);
        }
    }

    private static void dispatch(GeneratedAdapter adapter, Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.a(event, false, logger);
        adapter.a(event, true, logger);
    }
}
