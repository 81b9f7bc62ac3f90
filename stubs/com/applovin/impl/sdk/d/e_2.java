// Stand-in for a stored setting of the AppLovin SDK (generated name com.applovin.impl.sdk.d.e_2).
package com.applovin.impl.sdk.d;

public class e_2 {

    public interface a_2 {
        Object getUpdatedValue(Object value);
    }
}
