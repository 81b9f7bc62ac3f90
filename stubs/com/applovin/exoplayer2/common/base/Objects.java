// Stand-in for the object helpers bundled in the AppLovin SDK's ExoPlayer (generated package common.base).
package com.applovin.exoplayer2.common.base;

import java.util.Arrays;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
