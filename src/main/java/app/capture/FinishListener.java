package app.capture;

/**
 * State listener object that will call {@link #onFinished()} once a capture node processing has
 * finished.
 */
public abstract class FinishListener implements StateListener {

    @Override
    public final void onStateChanged(CaptureNode node, int state) {

        // Also fires when added to an already finished node, because addListener reports the
        // current state.
        if (state == Integer.MAX_VALUE) {
            onFinished();
        }
    }

    public abstract void onFinished();
}
