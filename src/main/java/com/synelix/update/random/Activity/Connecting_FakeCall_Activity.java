/*
 * Starts a one-shot Timer on create that fires ConnectTask after CONNECT_DELAY_MS, and cancels
 * that Timer on destroy.
 */
package com.synelix.update.random.Activity;

import android.os.Bundle;

import com.synelix.update.random.R;

import java.util.Timer;

import base.BaseActivity;

/**
 * Shows the connecting state, then ConnectTask hands the calling screen to the interstitial.
 */
public class Connecting_FakeCall_Activity extends BaseActivity {
    /**
     * At 4000 ms, the connecting state shows for four seconds before ConnectTask runs.
     */
    public static final long CONNECT_DELAY_MS = 4000;
    public final Timer timer = new Timer();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting_fake_call);
        timer.schedule(new Connecting_FakeCall_Activity$ConnectTask(this), CONNECT_DELAY_MS);
    }

    @Override
    public final void onDestroy() {
        // Cancelling drops the pending task, so leaving within the delay opens no calling screen
        // from a finished activity.
        timer.cancel();
        super.onDestroy();
    }
}
