/*
 * Accepts a LifecycleCallback for its start and stop notifications.
 */
package lifecycle;

public interface LifecycleHost {

    void notifyStarted(LifecycleCallback listener);

    void onStopped(LifecycleCallback listener);
}
