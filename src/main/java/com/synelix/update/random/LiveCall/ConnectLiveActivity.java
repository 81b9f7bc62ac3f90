package com.synelix.update.random.LiveCall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.synelix.update.random.R;

import app.core.AppGlobals;

/**
 * Entry of the live call: the room is the one from the config answer, the server the
 * "app.url.signalling" setting. Opens the call screen.
 */
public class ConnectLiveActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_live);
        String roomId = AppGlobals.wsRoom;
        ((TextView) findViewById(R.id.liveRoom)).setText(getString(R.string.live_room, roomId));
        startActivity(new Intent(this, CallLiveActivity.class)
                .putExtra("loopback", getIntent().getBooleanExtra("loopback", false))
                .putExtra("roomUrl", System.getProperty("app.url.signalling", "https://signal.example"))
                .putExtra("roomId", roomId));
        finish();
    }
}
