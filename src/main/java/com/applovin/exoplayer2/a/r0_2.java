/*
 * Kind 0 forwards the captured b_2.a_2 with the listener to a_2.J. Any other kind reads b as
 * t5.k0_2 and passes its j field to s on the listener.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

import t5.m0_2;

public final class r0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object b;

    public r0_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.J((b_2.a_2) this.b, (b_2) obj);
                return;
            default:
                t5.k0_2 state = (t5.k0_2) this.b;
                ((m0_2.b_2) obj).s(state.j);
                return;
        }
    }
}
