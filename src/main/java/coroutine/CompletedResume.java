package coroutine;

/** State of a task resumed with a result; idempotentResume is the token of an idempotent resume, or null. */
public final class CompletedResume {

    public final Object idempotentResume;

    public CompletedResume(Object idempotentResume) {
        this.idempotentResume = idempotentResume;
    }
}
