/*
 * Stores a kind and its arguments for one deferred listener call, which invoke performs on
 * whatever listener object it is handed.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

public final class a0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object d;
    public final boolean b;
    public final int c;

    /**
     * The index comes first but is kept in c, and the kind comes second but is kept in a.
     */
    public a0_2(int index, int kind, Object target, boolean flag) {

        this.a = kind;
        this.d = target;
        this.b = flag;
        this.c = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 hands d, b and c to a_2.d; any other kind ignores them and calls a() on a u5.m_2
        // listener.
        switch (this.a) {
            case 0:
                a_2.d((b_2.a_2) this.d, this.b, this.c, (b_2) obj);
                return;
            default:
                ((u5.m_2) obj).a();
                return;
        }
    }
}
