/*
 * Holds three objects that are read with different types depending on which interface is used.
 * invoke casts them to b_2.a_2 and the two h-package types for a_2.M. onClick casts them to the
 * debugger a.d_2, a List and sdk m_2, and passes them with the clicked source and item to d_2.a.
 */
package com.applovin.exoplayer2.a;

import java.util.List;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public o0_2(Object obj, Object obj2, Object obj3) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.M((b_2.a_2) this.a, (com.applovin.exoplayer2.h.j_2) this.b, (com.applovin.exoplayer2.h.m_2) this.c, (b_2) obj);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.a((com.applovin.impl.mediation.debugger.ui.a.d_2) this.a, (List) this.b, (com.applovin.impl.sdk.m_2) this.c, source, item);
    }
}
