/*
 * Either forwards a media event to a_2.s or a_2.K, or shows the interstitial held in
 * AdManager.admobInterstitial when used as an AdCallback. In onComplete, c must be the AdCallback
 * and d the Activity. That use is therefore only valid on instances built with those two objects.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import ads.AdCallback;
import ads.AdManager;
import ads.ForwardInterstitialCallback;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, AdCallback {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public u_2(b_2.a_2 owner, Object obj, Object obj2, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onComplete() {
        AdCallback callback = (AdCallback) this.c;
        Activity activity = (Activity) this.d;
        // The listener is set before show so it is in place for whatever show triggers.
        // AdManager.admobInterstitial must be non-null here, or this throws.
        AdManager.admobInterstitial.c(new ForwardInterstitialCallback(callback, activity));
        // The show call gets the same activity that was given to the callback wrapper.
        AdManager.admobInterstitial.e(activity);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 uses a_2.s; every other kind uses a_2.K, with the same three captured objects in
        // both cases.
        switch (this.a) {
            case 0:
                a_2.s((b_2.a_2) this.b, (com.applovin.exoplayer2.h.j_2) this.c, (com.applovin.exoplayer2.h.m_2) this.d, (b_2) obj);
                return;
            default:
                a_2.K((b_2.a_2) this.b, (com.applovin.exoplayer2.h.j_2) this.c, (com.applovin.exoplayer2.h.m_2) this.d, (b_2) obj);
                return;
        }
    }
}
