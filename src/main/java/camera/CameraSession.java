package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import app.capture.CaptureHost;
import app.capture.CaptureNode;

/**
 * Host of the capture nodes. The camera itself is driven by the caller, which passes this object as
 * the capture callback; each callback is handed on to every attached node.
 */
public class CameraSession extends CameraCaptureSession.CaptureCallback implements CaptureHost {

    public final CameraCharacteristics characteristics;
    public final CopyOnWriteArrayList<CaptureNode> attachedNodes = new CopyOnWriteArrayList<>();
    /** Set by the caller while a capture surface is active; nodes attached before then start on the first started capture. */
    public Surface activeSurface;

    public CameraSession(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp,
            long frameNumber) {
        for (CaptureNode node : attachedNodes) {
            node.onCaptureStarted(this, request);
        }
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request,
            CaptureResult partialResult) {
        for (CaptureNode node : attachedNodes) {
            node.onCaptureProgressed(this, request, partialResult);
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
            TotalCaptureResult result) {
        for (CaptureNode node : attachedNodes) {
            node.onCaptureCompleted(this, request, result);
        }
    }
}
