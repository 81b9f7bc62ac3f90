// Stand-in for an ad view part of the AppLovin SDK (generated name com.applovin.impl.adview.a_2); shows nothing.
package com.applovin.impl.adview;

public class a_2 {

    public void qN() {
    }
}
