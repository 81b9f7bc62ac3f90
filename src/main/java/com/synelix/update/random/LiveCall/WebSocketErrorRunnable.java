/*
 * Carries an error message onto the handler's thread and passes it to the manager's controller,
 * which sets the error state and shows the message.
 */
package com.synelix.update.random.LiveCall;

public final class WebSocketErrorRunnable implements Runnable {
    public final LiveWebSocketManager manager;
    public final String message;

    public WebSocketErrorRunnable(LiveWebSocketManager manager, String message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final void run() {
        manager.controller.reportError(message);
    }
}
