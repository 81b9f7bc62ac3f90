/*
 * Defers one listener call with a stored event time and flag, sending them to a_2.i for kind 0 and
 * to a_2.P for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class j0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
  public final int a;
  public final b_2.a_2 b;
  public final boolean c;

  public j0_2(b_2.a_2 eventTime, boolean flag, int kind) {
    this.a = kind;
    this.b = eventTime;
    this.c = flag;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.i(this.b, this.c, (b_2) obj);
        return;
      default:
        a_2.P(this.b, this.c, (b_2) obj);
        return;
    }
  }
}
