// Stand-in for the AppLovin MAX SDK's mediation debugger waterfalls screen (only cast to by the app).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
