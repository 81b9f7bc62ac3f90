/*
 * Captures an object, a string, two long values and a kind code. Kind 0 forwards all of them with
 * the listener to a_2.I. Any other kind ignores them and calls E, Q and Y on the listener, in that
 * order.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object n;
    public final String b;
    public final long c;
    public final long d;

    public p_2(Object obj, String text, long first, long second, int kind) {
        this.a = kind;
        this.n = obj;
        this.b = text;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.I((b_2.a_2) this.n, this.b, this.c, this.d, (b_2) obj);
                return;
            default:
                u5.m_2 listener = (u5.m_2) obj;
                listener.E();
                listener.Q();
                listener.Y();
                return;
        }
    }
}
