package com.applovin.impl.mediation.debugger.ui.f;

import android.content.Intent;

import com.synelix.update.random.Activity.Gender_Selection_Activity;

import ads.AdCallback;

/**
 * Gender step: once the interstitial is over, opens the next step and finishes this one.
 */
public final class b_2 implements AdCallback {
    public final Gender_Selection_Activity activity;
    public final Intent intent;

    public b_2(Gender_Selection_Activity activity, int kind, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(intent);
        activity.finish();
    }
}
