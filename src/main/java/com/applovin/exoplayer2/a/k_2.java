/*
 * Captures three objects and a kind code for delivering one event to a listener. For kind 0,
 * invoke passes all three together with the listener to a_2.O. Every other kind ignores the
 * captured objects and only calls p on the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;

import j7.l_2;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public k_2(Object obj, Object obj2, Object obj3, int kind) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.O((b_2.a_2) this.b, (ad_2) this.c, (h_2) this.d, (b_2) obj);
                return;
            default:
                ((u5.m_2) obj).p();
                return;
        }
    }
}
