// Stand-in for an activity helper of the AppLovin SDK (generated name com.applovin.impl.sdk.utils.b_2).
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {

    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
