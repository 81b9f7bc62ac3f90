/*
 * Holds one object and a kind code so one class can serve as two event-callback shapes and as a
 * privacy flow completion listener. invoke reads b as a b_2.a_2 for kind 0 and as t5.k0_2 state
 * otherwise. onFlowCompleted ignores the kind and passes b and the result to c_2.d.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

import t5.m0_2;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.privacy.a.c_2.b_2, l_2.a_2 {
    public final int a;
    public final Object b;

    public k0_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.Q((b_2.a_2) this.b, (b_2) obj);
                return;
            // Every nonzero kind takes this branch and passes the state's m field to r on the
            // listener.
            default:
                t5.k0_2 state = (t5.k0_2) this.b;
                ((m0_2.b_2) obj).r(state.m);
                return;
        }
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.c_2.a_2 result) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.b, result);
    }
}
