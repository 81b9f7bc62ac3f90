// Stand-in for a mediation part of the AppLovin SDK (generated name com.applovin.impl.mediation.b.a_2).
package com.applovin.impl.mediation.b;

import com.applovin.impl.sdk.utils.q;

public class a_2 {

    /** Maps a response entry; the stand-in hands the entry back. */
    public static Object m(q entry) {
        return entry;
    }
}
