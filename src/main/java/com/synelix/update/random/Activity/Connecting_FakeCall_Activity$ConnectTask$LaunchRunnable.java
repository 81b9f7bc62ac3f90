/*
 * Runs on the UI thread, posted by ConnectTask, and reaches the activity through the task's
 * this$0.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;

import com.applovin.exoplayer2.a.e_2;

import ads.AdManager;

/**
 * Shows the interstitial; e_2 then opens the calling screen and finishes the connecting one.
 */
public final class Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable implements Runnable {
    public final Connecting_FakeCall_Activity$ConnectTask this$1;

    public Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable(Connecting_FakeCall_Activity$ConnectTask task) {
        this.this$1 = task;
    }

    @Override
    public final void run() {
        Connecting_FakeCall_Activity activity = this$1.this$0;
        // Builds the calling screen's intent here and hands it to e_2 with the interstitial call,
        // rather than starting that screen directly.
        AdManager.showNextInterstitial(activity, new e_2(this, 3, new Intent(activity, Fake_Calling_Activity.class)));
    }
}
