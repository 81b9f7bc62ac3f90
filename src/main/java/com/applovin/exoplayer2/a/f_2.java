/*
 * Acts as two callbacks: invoke forwards a as an event time and b as an Exception to a_2.U, while
 * b(listener, flags) treats a as the u5.l_2 owner of the event-time table.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import java.util.Objects;

import j7.h_2;
import j7.l_2;

public final class f_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.b_2 {
  public final Object a;
  public final Object b;

  public f_2(Object obj, Object obj2) {
    this.a = obj;
    this.b = obj2;
  }

  @Override
  public final void b(Object obj, h_2 flags) {
    u5.l_2 owner = (u5.l_2) this.a;
    u5.m_2 listener = (u5.m_2) obj;
    SparseArray<u5.m_2.a_2> eventTimes = owner.d;
    SparseArray<u5.m_2.a_2> eventTimesCopy = new SparseArray<>(flags.b());
    // Walks every flag in the set and copies its entry from owner.d, calling P() on the listener
    // only after all flags pass.
    for (int i = 0; i < flags.b(); i++) {
      int flag = flags.a(i);
      u5.m_2.a_2 eventTime = eventTimes.get(flag);
      // Fails when a flag has no event time.
      Objects.requireNonNull(eventTime);
      eventTimesCopy.append(flag, eventTime);
    }
    listener.P();
  }

  @Override
  public final void invoke(Object obj) {
    a_2.U((b_2.a_2) this.a, (Exception) this.b, (b_2) obj);
  }
}
