package com.synelix.update.random.Activity;

import java.util.TimerTask;

/**
 * Runs on the Timer thread once the connecting delay is over and moves on on the UI thread.
 */
public final class Connecting_FakeCall_Activity$ConnectTask extends TimerTask {
    public final Connecting_FakeCall_Activity this$0;

    public Connecting_FakeCall_Activity$ConnectTask(Connecting_FakeCall_Activity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void run() {
        this$0.runOnUiThread(new Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable(this));
    }
}
