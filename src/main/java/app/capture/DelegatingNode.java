/*
 * Makes a task whose capture callbacks, release and state are all taken from another task that
 * getDelegate returns. onStart registers a listener that copies every state of the delegate into
 * this node, then starts the delegate. When the delegate reaches Integer.MAX_VALUE, this node
 * finishes too and the listener removes itself.
 */
package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import camera.CameraSession;

public abstract class DelegatingNode extends CaptureTask {

    /**
     * Every forwarding call and the state listener go to whatever this returns.
     */
    public abstract CaptureTask getDelegate();

    @Override
    public void onCaptureCompleted(CameraSession capture, CaptureRequest request,
            TotalCaptureResult result) {
        getDelegate().onCaptureCompleted(capture, request, result);
    }

    @Override
    public final void onCaptureStarted(CameraSession capture, CaptureRequest request) {
        // super runs a pending onStart first, so the listener is registered and the delegate
        // started before the delegate sees the capture start.
        super.onCaptureStarted(capture, request);
        getDelegate().onCaptureStarted(capture, request);
    }

    @Override
    public final void onCaptureProgressed(CameraSession capture, CaptureRequest request,
            CaptureResult result) {
        getDelegate().onCaptureProgressed(capture, request, result);
    }

    @Override
    public final void onRelease(CaptureHost host) {
        getDelegate().onRelease(host);
    }

    @Override
    public void onStart(CaptureHost host) {
        this.host = host;
        // addListener reports the delegate's current state at once, so this node takes that state
        // right away.
        getDelegate().addListener(new StateListener() {
            @Override
            public void onStateChanged(CaptureNode node, int state) {
                setState(state);
                if (state == Integer.MAX_VALUE) {
                    node.removeListener(this);
                }
            }
        });
        // The delegate starts after the listener is in place, so any state change made while it
        // starts is copied.
        getDelegate().onStart(host);
    }
}
