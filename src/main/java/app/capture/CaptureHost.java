package app.capture;

/** What a capture node runs on; the nodes expect a camera.CameraSession. */
public interface CaptureHost {
}
