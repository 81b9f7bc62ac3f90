/*
 * Wraps a delegate and detaches it when a completed capture result arrives after timeoutMillis
 * have passed since onStart. Detaching moves the delegate to Integer.MAX_VALUE, and the listener
 * from DelegatingNode carries that state into this task, so both finish together.
 */
package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import camera.CameraSession;

public final class TimeoutTask extends DelegatingNode {

    public final long timeoutMillis;
    public final CaptureTask delegate;
    public long startTime;

    public TimeoutTask(long timeoutMillis, DelegatingNode delegate) {

        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public final void onCaptureCompleted(CameraSession capture, CaptureRequest request,
            TotalCaptureResult result) {
        super.onCaptureCompleted(capture, request, result);
        // Time is only checked when a completed result arrives. For example, with timeoutMillis
        // 5000 and a start at 1000, a result at 6001 passes 6000 and detaches the delegate, while
        // one at 6000 does not.
        if (!isFinished() && (System.currentTimeMillis() > startTime + timeoutMillis)) {
            delegate.detach(capture);
        }
    }

    @Override
    public final void onStart(CaptureHost capture) {
        // The clock starts before super.onStart starts the delegate.
        startTime = System.currentTimeMillis();
        super.onStart(capture);
    }

    @Override
    public final CaptureTask getDelegate() {
        return delegate;
    }
}
