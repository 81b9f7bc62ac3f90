// Stand-in for a stored setting helper of the AppLovin SDK (generated name com.applovin.impl.sdk.d.g_2); keeps the value.
package com.applovin.impl.sdk.d;

public class g_2 {

    public static Object a(Long value) {
        return value;
    }
}
