package app.core;

/** Markers stored in a ResumableContinuation's slot; compared by identity. */
public final class ContinuationTokens {

    public static final Object reusableClaimed = new Object();
}
