package app.capture;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.CameraSession;

/**
 * Base node holding the state, host and listeners; Integer.MAX_VALUE means finished. The host must
 * be a CameraSession, since several methods cast it.
 */
public abstract class CaptureTask implements CaptureNode {

    public final ArrayList<StateListener> listeners = new ArrayList<>();
    public int state;
    public CaptureHost host;
    public boolean pendingStart;

    /**
     * Called right after starting capture request from this node.
     *
     * @param capture the capture session it is running on
     */
    @Override
    public void onCaptureStarted(CameraSession capture, CaptureRequest request) {
        // Set by attach when the session had no active surface; the start then happens once, on
        // the first started capture.
        if (pendingStart) {
            onStart(capture);
            pendingStart = false;
        }
    }

    /**
     * Lifecycle callback that should be called when this node is added in a capture pipeline.
     *
     * @param capture the capture session this task will work on
     */
    public void onStart(CaptureHost capture) {
        host = capture;
    }

    /**
     * Called once a capture session dispatches an progressed frame result.
     *
     * @param capture the capture session it is running on
     */
    @Override
    public void onCaptureProgressed(CameraSession capture, CaptureRequest request,
            CaptureResult result) {
    }

    /**
     * Called once a capture session dispatches a completed frame result.
     *
     * @param capture the capture session it is running on
     */
    @Override
    public void onCaptureCompleted(CameraSession capture, CaptureRequest request,
            TotalCaptureResult result) {
    }

    /**
     * Lifecycle callback that should be called when this node is removed from a capture pipeline.
     *
     * @param host the capture session it was running on
     */
    public void onRelease(CaptureHost host) {
    }

    /** Lifecycle callback that should be called when capture node has been released. */
    public void onReleased(CaptureHost host) {
    }

    public final void addListener(StateListener listener) {

        // Duplicates are ignored; a new listener is told the current state at once, even if the
        // node has already finished.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onStateChanged(this, state);
        }
    }

    @Override
    public final void removeListener(StateListener listener) {

        listeners.remove(listener);
    }

    public final boolean isFinished() {

        return state == Integer.MAX_VALUE;
    }

    /**
     * Fetch requested feature characteristic from host capture session if supported; otherwise
     * returns provided default value.
     */
    public final <T> T getCharacteristic(CameraCharacteristics.Key<T> key, T fallback) {
        // host must be set to a CameraSession before this is called.
        T cameraCharacteristic = ((CameraSession) host).characteristics.get(key);
        return cameraCharacteristic != null ? cameraCharacteristic : fallback;
    }

    public final void setState(int state) {
        // Setting the same state again notifies nobody, so a node finishes only once.
        if (state != this.state) {
            this.state = state;
            // Iterate over a copy: listeners may remove themselves while being notified.
            for (StateListener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(this, this.state);
            }
            // A finished node leaves the host's attached nodes before onReleased runs; host must
            // already be set.
            if (this.state == Integer.MAX_VALUE) {
                ((CameraSession) host).attachedNodes.remove(this);
                onReleased(host);
            }
        }
    }

    /**
     * Add and starts the node to given capture session.
     *
     * @param capture the capture session
     */
    public final void attach(CaptureHost capture) {
        this.host = capture;
        CopyOnWriteArrayList<CaptureNode> nodes = ((CameraSession) capture).attachedNodes;
        // Attaching twice keeps a single entry.
        if (!nodes.contains(this)) {
            nodes.add(this);
        }
        // Starts now only if the session already has an active surface; otherwise the first
        // onCaptureStarted starts it.
        if (((CameraSession) capture).activeSurface != null) {
            onStart(capture);
        } else {
            pendingStart = true;
        }
    }

    @Override
    public final void detach(CaptureHost capture) {
        ((CameraSession) capture).attachedNodes.remove(this);
        // An already finished node is only removed; release and the final state change are not
        // repeated.
        if (!isFinished()) {
            onRelease(capture);
            setState(Integer.MAX_VALUE);
        }
        // Clears any deferred start, so a later onCaptureStarted does not start a detached node.
        pendingStart = false;
    }
}
