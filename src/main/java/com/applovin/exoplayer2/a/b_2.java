/*
 * Declares the callbacks a listener must implement, and the two value types that travel with them.
 * Nearly every callback takes an immutable event time first. Events are told apart by method name
 * and parameter types, so a(eventTime, int, long, long) and b(eventTime, int, long, long) are
 * distinct callbacks with identical parameters. The event time a_2 has value equality over all ten
 * of its fields. b_3 pairs a flag set with the event times recorded for exactly those flags, and
 * a(an, b_3) delivers it together with its source.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;

import java.io.IOException;

/**
 * None of the methods has a default body, so every implementation must provide all of them, the
 * deprecated ones included, and adding a method breaks each existing implementation.
 */
public interface b_2 {

  @Deprecated
  void a(a_2 eventTime);

  void a(a_2 eventTime, float value);

  void a(a_2 eventTime, int value);

  void a(a_2 eventTime, int first, int second);

  @Deprecated
  void a(a_2 eventTime, int first, int second, int third, float value);

  void a(a_2 eventTime, int value, long time);

  void a(a_2 eventTime, int value, long first, long second);

  @Deprecated
  void a(a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 data);

  @Deprecated
  void a(a_2 eventTime, int value, com.applovin.exoplayer2.v_2 data);

  @Deprecated
  void a(a_2 eventTime, int value, String text, long time);

  void a(a_2 eventTime, long time);

  void a(a_2 eventTime, long time, int value);

  void a(a_2 eventTime, ab_2 data, int value);

  void a(a_2 eventTime, ac_2 data);

  void a(a_2 eventTime, ak data);

  void a(a_2 eventTime, am data);

  void a(a_2 eventTime, an.a_2 data);

  void a(a_2 eventTime, an.e_2 first, an.e_2 second, int value);

  void a(a_2 eventTime, com.applovin.exoplayer2.c.e_2 data);

  void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 data);

  void a(a_2 eventTime, ad_2 first, h_2 second);

  void a(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m_2 second);

  void a(
      a_2 eventTime,
      com.applovin.exoplayer2.h.j_2 first,
      com.applovin.exoplayer2.h.m_2 second,
      IOException exception,
      boolean flag);

  void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 data);

  void a(a_2 eventTime, com.applovin.exoplayer2.m.o_2 data);

  @Deprecated
  void a(a_2 eventTime, com.applovin.exoplayer2.v_2 data);

  void a(a_2 eventTime, com.applovin.exoplayer2.v_2 first, com.applovin.exoplayer2.c.h_2 second);

  void a(a_2 eventTime, Exception exception);

  void a(a_2 eventTime, Object output, long time);

  void a(a_2 eventTime, String text);

  @Deprecated
  void a(a_2 eventTime, String text, long time);

  void a(a_2 eventTime, String text, long first, long second);

  void a(a_2 eventTime, boolean flag);

  @Deprecated
  void a(a_2 eventTime, boolean flag, int value);

  /**
   * Unlike the other callbacks here it takes no event time first; instead the b_3 argument holds
   * one event time per flag it reports.
   */
  void a(an source, b_3 events);

  @Deprecated
  void b(a_2 eventTime);

  void b(a_2 eventTime, int value);

  void b(a_2 eventTime, int value, long first, long second);

  @Deprecated
  void b(a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 data);

  void b(a_2 eventTime, com.applovin.exoplayer2.c.e_2 data);

  void b(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m_2 second);

  @Deprecated
  void b(a_2 eventTime, com.applovin.exoplayer2.v_2 data);

  void b(a_2 eventTime, com.applovin.exoplayer2.v_2 first, com.applovin.exoplayer2.c.h_2 second);

  void b(a_2 eventTime, Exception exception);

  void b(a_2 eventTime, String text);

  @Deprecated
  void b(a_2 eventTime, String text, long time);

  void b(a_2 eventTime, String text, long first, long second);

  void b(a_2 eventTime, boolean flag);

  void b(a_2 eventTime, boolean flag, int value);

  @Deprecated
  void c(a_2 eventTime);

  void c(a_2 eventTime, int value);

  void c(a_2 eventTime, com.applovin.exoplayer2.c.e_2 data);

  void c(a_2 eventTime, com.applovin.exoplayer2.h.j_2 first, com.applovin.exoplayer2.h.m_2 second);

  void c(a_2 eventTime, Exception exception);

  void c(a_2 eventTime, boolean flag);

  void d(a_2 eventTime);

  @Deprecated
  void d(a_2 eventTime, int value);

  void d(a_2 eventTime, com.applovin.exoplayer2.c.e_2 data);

  void d(a_2 eventTime, Exception exception);

  @Deprecated
  void d(a_2 eventTime, boolean flag);

  void e(a_2 eventTime);

  void e(a_2 eventTime, int value);

  void e(a_2 eventTime, boolean flag);

  void f(a_2 eventTime);

  void f(a_2 eventTime, int value);

  void g(a_2 eventTime);

  void h(a_2 eventTime);

  /**
   * All ten fields are final, so an instance keeps the same equals and hashCode results for as
   * long as the objects it references do not change.
   */
  final class a_2 {
    /**
     * The fields run as one long, then two groups of the same four types (ba_2, int, p_2.a_2,
     * long), then a last long, and the constructor takes them in that order.
     */
    public final long jh;
    public final ba_2 ch;
    public final int cM;
    public final com.applovin.exoplayer2.h.p_2.a_2 ji;
    public final long jj;
    public final ba_2 jk;
    public final int jl;
    public final com.applovin.exoplayer2.h.p_2.a_2 jm;
    public final long jn;
    public final long jo;

    public a_2(
        long jh,
        ba_2 ch,
        int cM,
        com.applovin.exoplayer2.h.p_2.a_2 ji,
        long jj,
        ba_2 jk,
        int jl,
        com.applovin.exoplayer2.h.p_2.a_2 jm,
        long jn,
        long jo) {

      this.jh = jh;
      this.ch = ch;
      this.cM = cM;
      this.ji = ji;
      this.jj = jj;
      this.jk = jk;
      this.jl = jl;
      this.jm = jm;
      this.jn = jn;
      this.jo = jo;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Because the class is final, the getClass test accepts the same objects an instanceof test
      // would, and it rejects null.
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      a_2 eventTime = (a_2) other;
      // The six primitive fields are compared before the four object references, so cheap
      // mismatches end the check early.
      return jh == eventTime.jh
          && cM == eventTime.cM
          && jj == eventTime.jj
          && jl == eventTime.jl
          && jn == eventTime.jn
          && jo == eventTime.jo
          && Objects.equal(ch, eventTime.ch)
          && Objects.equal(ji, eventTime.ji)
          && Objects.equal(jk, eventTime.jk)
          && Objects.equal(jm, eventTime.jm);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so two equal event times always give the
      // same hash.
      return Objects.hashCode(
          jh,
          ch,
          cM,
          ji,
          jj,
          jk,
          jl,
          jm,
          jn,
          jo);
    }
  }

  final class b_3 {

    /**
     * The flag set as passed in, kept by reference rather than copied.
     */
    private final com.applovin.exoplayer2.l.m_2 gG;
    /**
     * Event times keyed by flag, holding only the flags in gG.
     */
    private final SparseArray<a_2> iZ;

    /** Copies the entry of {@code eventTimes} for each flag in {@code flags}. */
    public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a_2> eventTimes) {
      this.gG = flags;
      // Sized to the flag count up front, since exactly one entry is appended per flag.
      SparseArray<a_2> eventTimesCopy = new SparseArray<>(flags.size());
      for (int i = 0; i < flags.size(); i++) {
        int eventFlag = flags.fn(i);
        // SparseArray.append is cheapest when keys arrive in increasing order, and each looked-up
        // value goes through checkNotNull before it is stored.
        eventTimesCopy.append(eventFlag, com.applovin.exoplayer2.l.a_2.checkNotNull(eventTimes.get(eventFlag)));
      }
      this.iZ = eventTimesCopy;
    }
  }
}
