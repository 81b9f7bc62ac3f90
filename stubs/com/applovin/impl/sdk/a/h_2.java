// Stand-in for an ad part of the AppLovin SDK (generated name com.applovin.impl.sdk.a.h_2); does nothing.
package com.applovin.impl.sdk.a;

public class h_2 {

    public static void t(h_2 part) {
    }
}
