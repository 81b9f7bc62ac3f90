/*
 * Builds a LiveCallController from the launching intent's loopback flag, room address and room id,
 * and starts the room connection at once. State text arrives through showState, as
 * ConnectCallRunnable uses it for a local room. Hanging up finishes the screen, and onDestroy
 * disconnects the controller's web socket.
 */
package com.synelix.update.random.LiveCall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.synelix.update.random.R;

/**
 * The call screen. Camera, media and the peer connection are not part of this build; the screen
 * shows the signalling state.
 */
public class CallLiveActivity extends Activity {
    public TextView stateText;
    public LiveCallController controller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_live);
        stateText = findViewById(R.id.liveState);
        findViewById(R.id.liveHangUp).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Missing extras give loopback false and a null room address and room id.
        controller = new LiveCallController(this, new LiveCallContract.LiveCallState(
                intent.getBooleanExtra("loopback", false), intent.getStringExtra("roomUrl"), intent.getStringExtra("roomId")));
        controller.connectToRoom();
    }

    public final void showState(String text) {
        stateText.setText(text);
    }

    @Override
    public final void onDestroy() {
        // Runs on every destroy, including after a hang-up, since the hang-up button only calls
        // finish.
        controller.webSocketManager.disconnect();
        super.onDestroy();
    }
}
