/*
 * Defers one listener call: invoke casts the listener it is given to b_2 and forwards the stored
 * event time and payload to a_2.L, a_2.y or a_2.t, depending on the kind.
 */
package com.applovin.exoplayer2.a;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
  public final int a;
  public final b_2.a_2 b;
  public final Object c;

  public c_2(b_2.a_2 eventTime, Object obj, int kind) {
    this.a = kind;
    this.b = eventTime;
    this.c = obj;
  }

  @Override
  public final void invoke(Object obj) {
    // Kinds 0 and 1 need an Exception payload; every other kind needs a c.e_2, or the cast fails.
    switch (this.a) {
      case 0:
        a_2.L(this.b, (Exception) this.c, (b_2) obj);
        return;
      case 1:
        a_2.y(this.b, (Exception) this.c, (b_2) obj);
        return;
      default:
        a_2.t(this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
        return;
    }
  }
}
