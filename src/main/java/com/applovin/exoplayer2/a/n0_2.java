/*
 * Carries an int value, a kind code and one object for delivering an event. Kind 0 forwards the
 * object and the value to a_2.a0. Other kinds read the object as t5.a0_2 and pass it with the
 * value to B on the listener.
 */
package com.applovin.exoplayer2.a;

import j7.l_2;

import t5.m0_2;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
    public final int a;
    public final Object c;
    public final int b;

    public n0_2(int value, int kind, Object obj) {
        this.a = kind;
        this.c = obj;
        this.b = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.a0((b_2.a_2) this.c, this.b, (b_2) obj);
                return;
            default:
                t5.a0_2 item = (t5.a0_2) this.c;
                ((m0_2.b_2) obj).B(item, this.b);
                return;
        }
    }
}
