// Stand-in for a mediation debugger screen of the AppLovin SDK (generated name com.applovin.impl.mediation.debugger.ui.a.d_2); opens nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import java.util.List;

public class d_2 {

    public static void a(d_2 screen, List items, m_2 sdk, a_2 source, c_2 item) {
    }

    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 model, m_2 sdk,
            MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
