package coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import suspension.ContinuationHandle;

/** Cancellable wrapper of a continuation; a fresh task is undecided (0x1FFFFFFF) and active. */
public class CancellableTask<T> {

    public static final AtomicIntegerFieldUpdater<CancellableTask> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancellableTask.class, "decision");
    public static final AtomicReferenceFieldUpdater<CancellableTask, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask.class, Object.class, "state");

    public final int mode;
    public final ContinuationHandle<T> delegate;
    public volatile int decision = 0x1FFFFFFF;
    public volatile Object state = ActiveState.instance;
    public volatile boolean detached;

    public CancellableTask(int mode, ContinuationHandle<T> delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Cuts the task loose from its parent, so it is no longer cancelled with it. */
    public void detachChild() {
        detached = true;
    }
}
