/*
 * Delivers one event carrying an int and a long. The constructor sets the kind: the one taking
 * b_2.a_2 first sets 0, which forwards owner, value and time to a_2.V. The other sets 1, which
 * only calls e0 on the listener.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object d;
    public final long b;
    public final int c;

    public s_2(b_2.a_2 owner, int value, long time) {
        this.a = 0;
        this.d = owner;
        this.c = value;
        this.b = time;
    }

    public s_2(int value, long time, u5.m_2.a_2 owner) {
        this.a = 1;
        this.d = owner;
        this.b = time;
        this.c = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0: {
                a_2.V((b_2.a_2) this.d, this.c, this.b, (b_2) obj);
                return;
            }
            default: {
                ((u5.m_2) obj).e0();
                return;
            }
        }
    }
}
