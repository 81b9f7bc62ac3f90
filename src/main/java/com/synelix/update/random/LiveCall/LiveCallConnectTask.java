/*
 * Runs one connection attempt for a live call on the shared LiveCallController. It first rejects a
 * busy loopback room and then records the request on the controller. With WebSockets enabled, it
 * connects and registers through the controller's LiveWebSocketManager. Otherwise it marks the
 * local call started and posts ConnectCallRunnable to the activity's UI thread.
 */
package com.synelix.update.random.LiveCall;

import android.os.Handler;

import app.core.AppGlobals;

import java.net.URI;
import java.net.URISyntaxException;

import zc.d_2;
import zc.g_2;

public final class LiveCallConnectTask implements Runnable {

    public final ControllerHolder controllerHolder;
    public final LiveCallContract.CallRequestInfo callRequest;

    public LiveCallConnectTask(ControllerHolder controllerHolder, LiveCallContract.CallRequestInfo request) {
        this.controllerHolder = controllerHolder;
        this.callRequest = request;
    }

    @Override
    public final void run() {
        LiveCallContract.CallRequestInfo request = this.callRequest;
        // A null request makes run do nothing.
        if (request != null) {
            LiveCallController controller = this.controllerHolder.controller;
            LiveCallContract.LiveCallState state = controller.callState;
            // In loopback mode the room counts as busy unless a local call has already started and
            // the request carries no offer SDP.
            if (state.loopback && (!AppGlobals.localCallStarted || request.offerSdp != null)) {
                controller.reportError("Loopback room is busy.");
                return;
            }
            LiveCallController.getConnectionUrl(state);
            LiveCallContract.LiveCallState currentState = controller.callState;
            LiveCallController.getConnectionUrl(currentState);
            // Set before either path splits off, so both paths leave the controller at state 2
            // with this request stored.
            controller.connectionState = 2;
            controller.callRequest = request;
            if (AppGlobals.webSocketEnabled) {
                LiveWebSocketManager liveWebSocketManager = controller.webSocketManager;
                Handler handler = liveWebSocketManager.handler;
                // The socket is created and connected only while the manager is still NEW.
                // Otherwise the existing connection is kept and only register runs.
                if (liveWebSocketManager.readyState == LiveWebSocketManager.NEW) {
                    liveWebSocketManager.webSocketUrl = request.webSocketUrl;
                    liveWebSocketManager.closed = false;
                    liveWebSocketManager.webSocket = new d_2();
                    liveWebSocketManager.socketListener = liveWebSocketManager.new SocketListener();
                    try {
                        URI uri = new URI(liveWebSocketManager.webSocketUrl);
                        liveWebSocketManager.webSocket.a(uri, liveWebSocketManager.socketListener);
                    } catch (g_2 e) {
                        handler.post(new WebSocketErrorRunnable(liveWebSocketManager, "WebSocket connection error: " + e.getMessage()));
                    } catch (URISyntaxException e) {
                        handler.post(new WebSocketErrorRunnable(liveWebSocketManager, "URI error: " + e.getMessage()));
                    }
                }
                // Runs whether or not a connection was started above, using the room id and the
                // request's client id.
                controller.webSocketManager.register(controller.callState.roomId, request.clientId);
                return;
            }
            // Set before the UI post, so a later loopback request without an offer SDP is no
            // longer rejected as busy.
            AppGlobals.localCallStarted = true;
            CallLiveActivity callLiveActivity = controller.events;
            callLiveActivity.runOnUiThread(new ConnectCallRunnable(callLiveActivity, request));
        }
    }
}
