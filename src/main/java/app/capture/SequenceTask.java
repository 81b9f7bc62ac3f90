package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.List;

import camera.CameraSession;

/** Collection of tasks that are sequentially run by a capture session. */
public final class SequenceTask extends CaptureTask {

    public final List<CaptureTask> tasks;
    /**
     * -1 before the first task is chosen; after that, the index of the running task.
     */
    public int index = -1;

    /**
     * Create sequence with provided tasks.
     *
     * @param tasks Tasks to perform linearly
     */
    public SequenceTask(List<CaptureTask> tasks) {

        this.tasks = tasks;
        // Only selects the first task; it starts later through onStart, once host is known.
        advance();
    }

    @Override
    public final void onCaptureCompleted(CameraSession capture, CaptureRequest request,
            TotalCaptureResult result) {
        if (index >= 0) {
            tasks.get(index).onCaptureCompleted(capture, request, result);
        }
    }

    @Override
    public final void onCaptureStarted(CameraSession capture, CaptureRequest request) {
        super.onCaptureStarted(capture, request);
        if (index >= 0) {
            tasks.get(index).onCaptureStarted(capture, request);
        }
    }

    @Override
    public final void onCaptureProgressed(CameraSession capture, CaptureRequest request,
            CaptureResult result) {
        if (index >= 0) {
            tasks.get(index).onCaptureProgressed(capture, request, result);
        }
    }

    @Override
    public final void onRelease(CaptureHost host) {
        if (index >= 0) {
            tasks.get(index).onRelease(host);
        }
    }

    @Override
    public final void onStart(CaptureHost host) {
        this.host = host;
        if (index >= 0) {
            tasks.get(index).onStart(host);
        }
    }

    public final void advance() {
        boolean firstRun = index == -1;
        boolean lastRun = index == tasks.size() - 1;
        // After the last task finishes, the sequence itself finishes. With three tasks index goes
        // -1, 0, 1, 2, and the third finish ends it.
        if (lastRun) {
            setState(Integer.MAX_VALUE);
        } else {
            CaptureTask nextTask = tasks.get(++index);
            // Each task unhooks itself on finishing and advances, so tasks run strictly one after
            // another.
            nextTask.addListener(new StateListener() {
                @Override
                public void onStateChanged(CaptureNode node, int state) {
                    if (state == Integer.MAX_VALUE) {
                        node.removeListener(this);
                        advance();
                    }
                }
            });
            // On the first run host is not yet set; onStart starts that task instead. A task
            // already finished has advanced past itself through its listener and is not started.
            if (!firstRun && !nextTask.isFinished()) {
                nextTask.onStart(host);
            }
        }
    }
}
