package coroutine;

/** State of a cancellable task that is neither resumed nor cancelled. */
public final class ActiveState {

    public static final ActiveState instance = new ActiveState();

    private ActiveState() {
    }
}
