// Stand-in for a full-screen ad presenter of the AppLovin SDK (generated name com.applovin.impl.adview.activity.b.b_2); shows nothing.
package com.applovin.impl.adview.activity.b;

public class b_2 {

    public static void o(b_2 presenter) {
    }
}
