// Stand-in for an ad model of the AppLovin SDK (generated name com.applovin.impl.sdk.ad.e_2); the mappers hand the entry back.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.utils.q;

public class e_2 {

    public static Object G(q entry) {
        return entry;
    }

    public static Object J(o.a_2 mapper, q entry) {
        return mapper.apply_2(entry);
    }

    public static Object L(e_2 ad, q entry) {
        return entry;
    }

    public static Object O(e_2 ad, q entry) {
        return entry;
    }
}
