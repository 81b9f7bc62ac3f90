package suspension;

/** A suspended computation that can be resumed with a value of type T. */
public interface ContinuationHandle<T> {
}
