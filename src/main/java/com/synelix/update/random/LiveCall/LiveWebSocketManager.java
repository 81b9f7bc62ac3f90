/*
 * Holds the socket side of the signalling link and keeps the register step in order with the
 * socket opening. register stores roomId and clientId and sends the register command only when
 * readyState is CONNECTED; otherwise onOpen sends it later from the stored ids. SocketListener
 * posts every callback through handler, so readyState and the controller are changed on one
 * thread.
 */
package com.synelix.update.random.LiveCall;

import android.os.Handler;

import com.synelix.update.random.R;

import org.json.JSONObject;

import zc.d_2;

/**
 * The WebSocket to the signalling server. Socket callbacks are handed to the handler's thread;
 * register waits for the socket to open.
 */
public final class LiveWebSocketManager {
    public static final int NEW = 1, CONNECTED = 2, REGISTERED = 3, CLOSED = 4;

    public final LiveCallController controller;
    public final Handler handler;
    public int readyState = NEW;
    public String webSocketUrl;
    public boolean closed;
    public d_2 webSocket;
    public SocketListener socketListener;
    public String roomId, clientId;

    public LiveWebSocketManager(LiveCallController controller, Handler handler) {
        this.controller = controller;
        this.handler = handler;
    }

    public final void register(String roomId, String clientId) {
        this.roomId = roomId;
        this.clientId = clientId;
        // When called before the socket opens, this only stores the ids; the send happens later in
        // onOpen.
        if (readyState == CONNECTED) {
            webSocket.send("{\"cmd\":\"register\",\"roomid\":" + JSONObject.quote(roomId)
                    + ",\"clientid\":" + JSONObject.quote(clientId) + "}");
        }
    }

    public final void disconnect() {
        // closed is set first, so the onClose that follows a deliberate disconnect is not reported
        // as an error.
        closed = true;
        readyState = CLOSED;
        if (webSocket != null && webSocket.socket != null) {
            webSocket.disconnect();
        }
    }

    public final class SocketListener implements d_2.Observer {
        @Override
        public void onOpen() {
            handler.post(() -> {
                readyState = CONNECTED;
                controller.events.showState(controller.events.getString(R.string.live_socket_open));
                // clientId stays null until register has been called, so an early open only
                // updates the state and the shown text.
                if (clientId != null) {
                    register(roomId, clientId);
                }
            });
        }

        @Override
        public void onTextMessage(String text) {
            handler.post(() -> controller.onSignallingMessage(text));
        }

        @Override
        public void onClose(String reason) {
            handler.post(() -> {
                readyState = CLOSED;
                if (!closed) {
                    controller.reportError("WebSocket closed: " + reason);
                }
            });
        }
    }
}
