package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's view binding of activity_user_list, merged under this name: b adContainer, d btnBoys,
 * n btnGirls, o recyclerView, p customAd, q nativeAd.
 */
public final class og0 {
    public final Object b, d, n, o, p, q;

    public og0(RelativeLayout root, FrameLayout adContainer, RelativeLayout adsFrameLayout, ImageView btnBoys,
               ImageView btnGirls, RecyclerView recyclerView, RelativeLayout customAd, RelativeLayout nativeAd,
               ImageView vCall) {
        this.b = adContainer;
        this.d = btnBoys;
        this.n = btnGirls;
        this.o = recyclerView;
        this.p = customAd;
        this.q = nativeAd;
    }
}
