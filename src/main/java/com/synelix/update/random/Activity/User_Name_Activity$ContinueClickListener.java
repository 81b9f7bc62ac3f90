/*
 * Handles the Continue tap on the user name screen. It builds an intent for UserList_Activity and
 * passes it to AdManager.showNextInterstitial, together with an e0_2 made from this listener, kind
 * 3 and that intent.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;
import android.view.View;

import com.applovin.exoplayer2.a.e0_2;

import ads.AdManager;

/**
 * Continue on the user name screen. e0_2 reaches the activity through this$0.
 */
public final class User_Name_Activity$ContinueClickListener implements View.OnClickListener {
    public final User_Name_Activity this$0;

    public User_Name_Activity$ContinueClickListener(User_Name_Activity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this$0, UserList_Activity.class);
        // The intent is not started here; it goes into e0_2 along with this listener.
        AdManager.showNextInterstitial(this$0, new e0_2(this, 3, intent));
    }
}
