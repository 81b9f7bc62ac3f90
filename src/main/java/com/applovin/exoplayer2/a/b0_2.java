/*
 * Carries a kind, a payload and an index for one deferred listener call that invoke runs against
 * the listener passed in.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

public final class b0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object b;
    public final int c;

    public b0_2(int index, int kind, Object payload) {

        this.a = kind;
        this.b = payload;
        this.c = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 1 both cast the payload to an event time; any kind above 1 falls to the
        // default and calls i() on a u5.m_2.
        switch (this.a) {
            case 0:
                a_2.x((b_2.a_2) this.b, this.c, (b_2) obj);
                return;
            case 1:
                a_2.Y((b_2.a_2) this.b, this.c, (b_2) obj);
                return;
            default:
                ((u5.m_2) obj).i();
                return;
        }
    }
}
