package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import suspension.ContinuationHandle;

/** Continuation with a slot that parks a cancellable task for reuse (see CoreUtils.tryResume). */
public class ResumableContinuation<T> implements ContinuationHandle<T> {

    public static final AtomicReferenceFieldUpdater<ResumableContinuation, Object> reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ResumableContinuation.class, Object.class, "reusable");

    public volatile Object reusable;
}
