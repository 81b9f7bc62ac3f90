/*
 * Runs several tasks side by side and finishes once every one of them has finished. The
 * constructor registers one listener per task that removes that task from pendingTasks when it
 * reaches Integer.MAX_VALUE, and marks this task finished when pendingTasks becomes empty. Capture
 * callbacks, start and release go to each task in activeTasks that has not finished.
 */
package app.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

import camera.CameraSession;

/**
 * Collection of tasks that a capture session can process simultaneously.
 *
 * <p>This is an useful way to schedule a group of tasks and being notified once all of them have
 * finished.
 */
public final class ParallelTask extends CaptureTask {
    /**
     * Shrinks as tasks finish; its being empty means this task is done.
     */
    public final ArrayList<CaptureTask> pendingTasks;
    /**
     * Never changes after construction; dispatch checks isFinished instead of removing tasks.
     */
    public final ArrayList<CaptureTask> activeTasks;

    public ParallelTask(List<CaptureTask> tasks) {

        activeTasks = new ArrayList<>(tasks);
        pendingTasks = new ArrayList<>(tasks);
        for (CaptureTask task : tasks) {
            // addListener calls the listener at once with the task's current state, so a task that
            // is already finished is removed from pendingTasks here.
            task.addListener((node, state) -> {
                if (state == Integer.MAX_VALUE) {
                    pendingTasks.remove(node);
                }
                // Checked on every report. For example, with three tasks A, B and C, A finishing
                // leaves {B, C}, B leaves {C}, and C empties the list, which moves this task to
                // Integer.MAX_VALUE.
                if (pendingTasks.isEmpty()) {
                    setState(Integer.MAX_VALUE);
                }
            });
        }
    }

    @Override
    public final void onCaptureCompleted(CameraSession capture, CaptureRequest request,
            TotalCaptureResult result) {
        for (CaptureTask task : activeTasks) {
            if (!task.isFinished()) {
                task.onCaptureCompleted(capture, request, result);
            }
        }
    }

    @Override
    public final void onCaptureStarted(CameraSession capture, CaptureRequest request) {
        super.onCaptureStarted(capture, request);
        for (CaptureTask task : activeTasks) {
            if (!task.isFinished()) {
                task.onCaptureStarted(capture, request);
            }
        }
    }

    @Override
    public final void onCaptureProgressed(CameraSession capture, CaptureRequest request,
            CaptureResult result) {
        for (CaptureTask task : activeTasks) {
            if (!task.isFinished()) {
                task.onCaptureProgressed(capture, request, result);
            }
        }
    }

    @Override
    public final void onRelease(CaptureHost host) {
        for (CaptureTask task : activeTasks) {
            if (!task.isFinished()) {
                task.onRelease(host);
            }
        }
    }

    @Override
    public final void onStart(CaptureHost host) {
        // The host is stored here because the members' state changes can end up in setState, which
        // uses it.
        this.host = host;
        for (CaptureTask task : activeTasks) {
            if (!task.isFinished()) {
                task.onStart(host);
            }
        }
    }
}
