/*
 * Serves as several callback types at once, and the roles of c and b depend on the method called:
 * a() reads them as a settings object and an app id, onComplete as an activity and the intent it
 * opens, and invoke as an event time and a string.
 */
package com.applovin.exoplayer2.a;

import a5.g_2;

import android.content.Intent;

import com.facebook.internal.h_2;
import com.synelix.update.random.Activity.Age_Selection_Activity;

import j7.l_2;

import x4.h0_2;

public final class d_2 implements com.applovin.exoplayer2.l.p_2.a_2, g_2.a_2, l_2.a_2, ads.AdCallback {
  public final int a;
  public final Object c;
  public final Object b;

  public d_2(Object obj, int kind, Object obj2) {
    this.a = kind;
    this.c = obj;
    this.b = obj2;
  }

  /**
   * Starts the one-time background task for appId only when the settings object is present with g
   * set and h0_2.h.a() returns true. Each guarded block runs only when o5.a_2.b returns false, and
   * any Throwable goes to o5.a_2.a.
   */
  public final void a() {
    h_2 remote = (h_2) this.c;
    String appId = (String) this.b;
    if (!o5.a_2.b(a5.b_2.class)) {
      try {
        boolean autoLogAppEventsEnabled = remote != null && remote.g;
        // Stays false if the h0_2 block is skipped or throws, which keeps the task from starting.
        boolean codelessSetupEnabled = false;
        if (!o5.a_2.b(h0_2.class)) {
          try {
            h0_2.a.e();
            codelessSetupEnabled = h0_2.h.a();
          } catch (Throwable th) {
            o5.a_2.a(h0_2.class, th);
          }
        }
        if (autoLogAppEventsEnabled && codelessSetupEnabled) {
          a5.b_2 svm = a5.b_2.a;
          if (!o5.a_2.b(svm)) {
            try {
              // The check is started only once.
              if (!a5.b_2.h) {
                // Set before the task is submitted, so a call made after this one skips the
                // submission even if the task has not run yet.
                a5.b_2.h = true;
                x4.m_2.c().execute(new f2.b_2(appId, 4));
              }
            } catch (Throwable th) {
              o5.a_2.a(svm, th);
            }
          }
        }
      } catch (Throwable th2) {
        o5.a_2.a(a5.b_2.class, th2);
      }
    }
  }

  @Override
  public final void onComplete() {
    Age_Selection_Activity activity = (Age_Selection_Activity) this.c;
    Intent intent = (Intent) this.b;
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.c((b_2.a_2) this.c, (String) this.b, (b_2) obj);
        return;
      default:
        ((u5.m_2) obj).L();
        return;
    }
  }
}
