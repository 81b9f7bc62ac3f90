/*
 * Stores up to three arguments and a kind for one deferred listener call; kind 0 forwards an event
 * time, a format and a second object to a_2.G, while other kinds ignore them.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;

import j7.l_2;

public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2 {
  public final int a;
  public final Object b;
  public final Object c;
  public final Object d;

  public f0_2(Object obj, Object obj2, Object obj3, int kind) {
    this.a = kind;
    this.b = obj;
    this.c = obj2;
    this.d = obj3;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.G((b_2.a_2) this.b, (com.applovin.exoplayer2.v_2) this.c, (h_2) this.d, (b_2) obj);
        return;
      default:
        u5.m_2 listener = (u5.m_2) obj;
        listener.e();
        listener.y();
        listener.C();
        return;
    }
  }
}
