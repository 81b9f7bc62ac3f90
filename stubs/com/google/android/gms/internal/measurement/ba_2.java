// Stand-in for the Google Analytics measurement SDK's flag supplier (generated name ba_2); every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class ba_2 {

    public static final ba_2 b = new ba_2();

    public ba_2 a() {
        return this;
    }

    public Object v() {
        return Boolean.FALSE;
    }
}
