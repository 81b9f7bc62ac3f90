/*
 * Single-method listener that is handed to a LifecycleHost's notifyStarted and onStopped.
 */
package lifecycle;

public interface LifecycleCallback {

    void onStart();
}
