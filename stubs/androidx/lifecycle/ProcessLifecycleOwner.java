// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: its registry o gets ON_START when the first activity starts and ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static ProcessLifecycleOwner r = new ProcessLifecycleOwner();
    public final LifecycleRegistry o = new LifecycleRegistry();
    private final Set<Activity> started = new HashSet<>();
    private Application application;

    /** Follows the given app's activities; a new app (as in each Robolectric test) gets a fresh owner. */
    public static void a(Application app) {
        if (r.application != app) {
            r = new ProcessLifecycleOwner();
            r.application = app;
            app.registerActivityLifecycleCallbacks(r);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started.add(activity) && started.size() == 1) {
            o.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started.remove(activity) && started.isEmpty()) {
            o.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
