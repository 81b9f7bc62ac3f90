/*
 * Captures one object and a kind code, and each of its interfaces reads that object with its own
 * type. timeUsToTargetTime treats it as a z5.p_2 stream whatever the kind. invoke and apply_2 both
 * choose their action by the kind, so the kind must match the captured object's type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.q;

import j7.l_2;

import org.json.JSONArray;

import t5.m0_2;

public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, o.a_2, l_2.a_2, z5.a_2.d_2 {
    public final int a;
    public final Object b;

    public u0_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        z5.p_2 stream = (z5.p_2) this.b;
        // Maps microseconds to a position as stream.e * timeUs / 1000000, clamped to 0..stream.j - 1.
        // For stream.e 44100 and timeUs 500000 that gives 22050.
        return j7.b0_2.i((stream.e * timeUs) / 1000000, 0L, stream.j - 1);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.h((b_2.a_2) this.b, (b_2) obj);
                return;
            // Kind 4 sends the state's e and l fields to V in a single call.
            case 4:
                t5.k0_2 state = (t5.k0_2) this.b;
                m0_2.b_2 listener = (m0_2.b_2) obj;
                listener.V(state.e, state.l);
                return;
            // Kinds other than 0 and 4 ignore b and call c0 on the listener.
            default:
                ((u5.m_2) obj).c0();
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.a) {
            case 1:
                return com.applovin.impl.sdk.ad.e_2.J((o.a_2) this.b, (q) obj);
            case 2:
                return com.applovin.impl.sdk.ad.e_2.L((com.applovin.impl.sdk.ad.e_2) this.b, (q) obj);
            // Kinds other than 1 and 2 read b as the native ad and obj as a JSONArray.
            default:
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) this.b, (JSONArray) obj);
        }
    }
}
