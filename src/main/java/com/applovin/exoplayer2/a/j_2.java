/*
 * Bundles a kind code with up to two captured objects so one class can serve as a one-argument
 * event callback, as an l_2.a_2 callback, or as an ad completion callback. invoke chooses its
 * action from the kind code given to the constructor. onComplete ignores the kind and reads c as
 * the AdCallback to resume, so that use is only valid on instances built with a callback in c.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.mediation.ads.MaxInterstitialAd;

import j7.l_2;

import ads.AdCallback;
import ads.AdManager;
import ads.PrefKeys;
import ads.InterstitialDismissListener;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2, AdCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(Object obj, int kind, Object obj2) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onComplete() {
        // Shows the interstitial when one is ready, otherwise continues at once
        AdCallback callback = (AdCallback) this.c;
        // The listener wraps the same callback; on the path where the ad is shown, callback is
        // handed to the listener and is not called here.
        InterstitialDismissListener listener = new InterstitialDismissListener(callback);
        MaxInterstitialAd ad = AdManager.maxInterstitial;
        if (ad != null) {
            ad.setListener(listener);
        }
        // The static field is read again rather than reusing ad, and only a non-null, ready
        // instance is shown.
        MaxInterstitialAd readyAd = AdManager.maxInterstitial;
        if (readyAd != null && readyAd.isReady()) {
            // The counter goes up before showAd runs, so it counts show attempts.
            PrefKeys.shownCount++;
            AdManager.maxInterstitial.showAd();
        } else {
            // When no ready ad exists, the stored instance and the loaded flag are cleared, and
            // callback runs at once so the caller continues without an ad.
            AdManager.maxInterstitial = null;
            PrefKeys.adLoaded = false;
            callback.onComplete();
        }
    }

    @Override
    public final void invoke(Object o) {
        // Kinds 0 and 1 forward b, c and the listener to a_2; kind 2 calls q then X; any other
        // kind leaves the switch and calls U.
        switch (this.a) {
            case 0: {
                a_2.F((b_2.a_2) this.b, (String) this.c, (b_2) o);
                return;
            }
            case 1: {
                a_2.l((b_2.a_2) this.b, (am) this.c, (b_2) o);
                return;
            }
            case 2: {
                u5.m_2 listener = (u5.m_2) o;
                listener.q();
                listener.X();
                return;
            }
        }
        ((u5.m_2) o).U();
    }
}
