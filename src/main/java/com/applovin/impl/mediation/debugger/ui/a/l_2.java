package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Intent;

import com.synelix.update.random.Activity.Status_Selection_Activity;

import ads.AdCallback;

/**
 * Status step: once the interstitial is over, opens the next step and finishes this one.
 */
public final class l_2 implements AdCallback {
    public final Status_Selection_Activity activity;
    public final Intent intent;

    public l_2(Status_Selection_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(intent);
        activity.finish();
    }
}
