package actions;

import android.content.Intent;

import com.synelix.update.random.Activity.Mother_Tongue_Selection_Activity;

import ads.AdCallback;

/**
 * Mother tongue step: once the interstitial is over, opens the next step and finishes this one.
 */
public final class NavigationAction implements AdCallback {
    public final Mother_Tongue_Selection_Activity activity;
    public final Intent intent;

    public NavigationAction(Mother_Tongue_Selection_Activity activity, int kind, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(intent);
        activity.finish();
    }
}
