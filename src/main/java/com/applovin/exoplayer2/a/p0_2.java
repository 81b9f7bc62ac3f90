/*
 * Serves as both a two-argument and a one-argument event callback. The two-argument invoke ignores
 * the kind and always passes b as a_2 and c as an, with the listener and its events, to a_2.N. The
 * one-argument form branches on the kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

import j7.l_2;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public p0_2(Object obj, int kind, Object obj2) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 events) {
        a_2.N((a_2) this.b, (an) this.c, (b_2) obj, events);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 1:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) obj);
                return;
            // Every kind except 1, including 0, calls p0 on the listener.
            default:
                ((u5.m_2) obj).p0();
                return;
        }
    }
}
