package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import camera.CameraSession;

/**
 * Basic unit of capture processing.
 *
 * <p>Nodes receive capture callbacks and can be detached from a capture pipeline.
 */
public interface CaptureNode {

    void onCaptureCompleted(CameraSession capture, CaptureRequest request, TotalCaptureResult result);

    void onCaptureProgressed(CameraSession capture, CaptureRequest request, CaptureResult result);

    void onCaptureStarted(CameraSession capture, CaptureRequest request);

    /**
     * Takes the node out of the host's pipeline; CaptureTask also releases it and marks it
     * finished unless it already is.
     */
    void detach(CaptureHost host);

    void removeListener(StateListener listener);
}
