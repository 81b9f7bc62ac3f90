// Stand-in for Facebook's app events logger (generated name com.facebook.appevents.n_2): logs the event name locally; no network.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class n_2 {
    public n_2(Context context, String applicationId) {
    }

    public void d(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName);
    }
}
