// Stand-in for the core object of the AppLovin SDK (generated name com.applovin.impl.sdk.m_2); does nothing.
package com.applovin.impl.sdk;

public class m_2 {

    public static void b(m_2 sdk) {
    }
}
