/*
 * Runs the join step of a live call and handles the signalling messages that follow. connectToRoom
 * marks the state as joining, then posts to roomUrl/join/roomId on a worker thread and reads the
 * params object of the JSON answer. It hands the result, a CallRequestInfo or an error message, to
 * the main-looper handler owned by webSocketManager, so the screen is updated from the main thread
 * rather than the worker. Socket text later reaches onSignallingMessage, which reports errors,
 * marks the socket registered or shows the message. connectionState and the socket's readyState
 * are the state these paths share.
 */
package com.synelix.update.random.LiveCall;

import android.os.Handler;
import android.os.Looper;

import com.synelix.update.random.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Joins the room on the signalling server, then runs LiveCallConnectTask on the main thread with
 * the join answer. connectionState: 0 new, 1 joining, 2 connected, 3 error.
 */
public final class LiveCallController {
    public final CallLiveActivity events;
    public final LiveCallContract.LiveCallState callState;
    public final LiveWebSocketManager webSocketManager;
    public LiveCallContract.CallRequestInfo callRequest;
    public int connectionState = 0;

    public LiveCallController(CallLiveActivity events, LiveCallContract.LiveCallState callState) {
        this.events = events;
        this.callState = callState;
        // The handler is bound to the main looper, so both the join worker below and the socket
        // callbacks can post work that runs on the UI thread.
        this.webSocketManager = new LiveWebSocketManager(this, new Handler(Looper.getMainLooper()));
    }

    public static String getConnectionUrl(LiveCallContract.LiveCallState state) {
        return state.roomUrl + "/join/" + state.roomId;
    }

    public final void connectToRoom() {
        connectionState = 1;
        events.showState(events.getString(R.string.live_joining, callState.roomId));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(getConnectionUrl(callState)).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // getInputStream sends the POST and throws for a failed connection or an HTTP
                // error status, which lands in the catch below.
                String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject params = new JSONObject(body).getJSONObject("params");
                JSONArray messages = params.optJSONArray("messages");
                // The offer is the first string of params.messages; a missing or empty array
                // leaves offerSdp null, while a missing wss_url or client_id throws and becomes a
                // join error.
                String offer = messages != null && messages.length() > 0 ? messages.getString(0) : null;
                LiveCallContract.CallRequestInfo request = new LiveCallContract.CallRequestInfo(offer,
                        params.getString("wss_url"), params.getString("client_id"));
                webSocketManager.handler.post(new LiveCallConnectTask(new ControllerHolder(this), request));
            } catch (Exception e) {
                // Any failure, whether network, HTTP or JSON, is posted as a
                // WebSocketErrorRunnable, so reportError also runs on the main thread.
                webSocketManager.handler.post(new WebSocketErrorRunnable(webSocketManager, "Room join error: " + e.getMessage()));
            }
        }).start();
    }

    public final void reportError(String message) {
        connectionState = 3;
        events.showState(message);
    }

    /** A message from the room: the server's answer to register, or one relayed from the peer. */
    public final void onSignallingMessage(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // A non-empty error field takes precedence over cmd, so an error answer to register
            // never marks the socket registered.
            if (!json.optString("error").isEmpty()) {
                reportError(json.getString("error"));
            } else if ("registered".equals(json.optString("cmd"))) {
                // Only the server's registered reply moves readyState to REGISTERED; roomid and
                // clientid must both be present, or getString throws into the catch.
                webSocketManager.readyState = LiveWebSocketManager.REGISTERED;
                events.showState(events.getString(R.string.live_registered, json.getString("roomid"), json.getString("clientid")));
            } else {
                events.showState(events.getString(R.string.live_message, json.optString("msg")));
            }
        } catch (Exception e) {
            reportError("Signalling message error: " + e.getMessage());
        }
    }
}
