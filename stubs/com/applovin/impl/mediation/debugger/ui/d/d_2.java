// Stand-in for a mediation debugger list adapter of the AppLovin SDK (generated name com.applovin.impl.mediation.debugger.ui.d.d_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {

    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, c_2 item);
    }
}
