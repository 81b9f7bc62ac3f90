/*
 * Lets one object act either as an ad completion callback that opens a stored intent from the
 * activity reached through a runnable, or as a deferred listener call chosen by kind.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.synelix.update.random.Activity.Connecting_FakeCall_Activity;
import com.synelix.update.random.Activity.Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable;

public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2, ads.AdCallback {
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * Callers pass the event time or runnable first, the kind second and the payload third.
   */
  public e_2(Object obj, int kind, Object obj2) {
    this.a = kind;
    this.b = obj;
    this.c = obj2;
  }

  @Override
  public final void onComplete() {
    Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable runnable =
        (Connecting_FakeCall_Activity$ConnectTask$LaunchRunnable) this.b;
    Intent intent = (Intent) this.c;
    // this$1 is the runnable's enclosing task and its this$0 the enclosing activity, which opens
    // the intent and then finishes.
    Connecting_FakeCall_Activity activity = runnable.this$1.this$0;
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public final void invoke(Object obj) {
    // Kind 0 expects an Exception payload, kind 1 an e_2, and any other kind an m_2.
    switch (this.a) {
      case 0:
        a_2.p((b_2.a_2) this.b, (Exception) this.c, (b_2) obj);
        return;
      case 1:
        a_2.S((b_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
        return;
      default:
        a_2.h0((b_2.a_2) this.b, (com.applovin.exoplayer2.h.m_2) this.c, (b_2) obj);
        return;
    }
  }
}
