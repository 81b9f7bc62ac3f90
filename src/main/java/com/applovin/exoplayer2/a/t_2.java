/*
 * Keeps only a kind code, so one instance can implement several factory and callback interfaces.
 * apply_2 and fromBundle branch on the kind to pick a static parser. invoke, getUpdatedValue, a
 * and createExtractors ignore the kind, and a passes this instance itself to e.b0_2.a with the uri
 * and map.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.q;

import java.util.Map;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, o.a_2, com.applovin.impl.sdk.d.e_2.a_2, com.facebook.internal.e_2.a_2 {
    public final int a;

    public t_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.a) {
            case 5:
                return com.applovin.impl.mediation.b.a_2.m((q) obj);
            case 6:
                return com.applovin.impl.sdk.ad.e_2.G((q) obj);
            // Kinds other than 5 and 6, including 0 to 4, parse q through AppLovinNativeAdImpl.g.
            default:
                return AppLovinNativeAdImpl.g((q) obj);
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 events) {
        // The listener and the event set go straight to a_2.i0; no captured state is involved.
        a_2.i0((b_2) obj, events);
    }

    @Override
    public final Object getUpdatedValue(Object obj) {
        return com.applovin.impl.sdk.d.g_2.a((Long) obj);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.c.b_2.a();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        switch (this.a) {
            case 1:
                return aj.b(bundle);
            case 2:
                return ba_2.a(bundle);
            // Kinds other than 1 and 2 go to c_2.e_2.a.
            default:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
        }
    }

    @Override
    public final void c(boolean enabled) {
        // Acts only when enabled is true and o5.a_2 does not flag c5.a_2. It sets c5.a_2.b before
        // calling a(), and any Throwable goes to o5.a_2.a instead of escaping.
        if (enabled) {
            if (!o5.a_2.b(c5.a_2.class)) {
                try {
                    // Because the flag is set first, it stays true even when a() throws and the
                    // Throwable is passed to o5.a_2.a.
                    c5.a_2.b = true;
                    c5.a_2.a.a();
                } catch (Throwable e) {
                    o5.a_2.a(c5.a_2.class, e);
                }
            }
        }
    }
}
