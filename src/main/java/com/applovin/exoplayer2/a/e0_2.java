/*
 * Bundles two objects and a kind so one instance can act as an ad completion callback, a deferred
 * listener call or an activity-creation hook, reading b and c as different types in each.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.synelix.update.random.Activity.User_Name_Activity;
import com.synelix.update.random.Activity.User_Name_Activity$ContinueClickListener;

import j7.l_2;

public final class e0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, l_2.a_2,
    ads.AdCallback {
  public final int a;
  public final Object b;
  public final Object c;

  public e0_2(Object obj, int kind, Object obj2) {
    this.a = kind;
    this.b = obj;
    this.c = obj2;
  }

  @Override
  public final void onComplete() {
    User_Name_Activity$ContinueClickListener listener = (User_Name_Activity$ContinueClickListener) this.b;
    Intent intent = (Intent) this.c;
    // this$0 is the click listener's enclosing activity; it opens the intent and then finishes
    // itself.
    User_Name_Activity activity = listener.this$0;
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.w((b_2.a_2) this.b, (com.applovin.exoplayer2.m.o_2) this.c, (b_2) obj);
        return;
      default:
        ((u5.m_2) obj).b0();
        return;
    }
  }

  @Override
  public final void onActivityCreated(Activity activity) {
    // The created activity is cast to the waterfalls list activity type, so this hook must only be
    // registered for that activity.
    com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.b,
        (com.applovin.impl.sdk.m_2) this.c, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
  }
}
