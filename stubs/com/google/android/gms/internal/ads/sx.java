// Stand-in for the AdMob SDK's loaded native ad (generated name com.google.android.gms.internal.ads.sx); its texts and icon are made from the ad unit id.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import a8.b_2;

public final class sx extends b_2 {
    private final String adUnitId;
    private final b_2.a_2 image;

    public sx(String adUnitId) {
        this.adUnitId = adUnitId;
        this.image = new b_2.a_2(new ColorDrawable(0xFF000000 | adUnitId.hashCode()));
    }

    @Override
    public String a() {
        return "Test ad " + adUnitId;
    }

    @Override
    public String b() {
        return "Open";
    }

    @Override
    public String c() {
        return adUnitId;
    }

    @Override
    public b_2.a_2 d() {
        return image;
    }

    @Override
    public b_2.a_2 e() {
        return image;
    }
}
