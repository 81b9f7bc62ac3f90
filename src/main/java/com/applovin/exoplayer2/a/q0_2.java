/*
 * Captures two objects and a kind code for delivering one event to a listener. Kind 0 passes both
 * to a_2.H. Kind 1 reads b as t5.k0_2 and sends its h field, with c as a g7.h_2, to N. Other kinds
 * call s then m.
 */
package com.applovin.exoplayer2.a;

import g7.h_2;

import j7.l_2;

import t5.m0_2;

public final class q0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public q0_2(Object obj, int kind, Object obj2) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.H((b_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
                return;
            case 1:
                t5.k0_2 state = (t5.k0_2) this.b;
                h_2 selection = (h_2) this.c;
                ((m0_2.b_2) obj).N(state.h, selection);
                return;
            default:
                u5.m_2 listener = (u5.m_2) obj;
                listener.s();
                listener.m();
                return;
        }
    }
}
