// Stand-in for the analytics collector of the AppLovin SDK's bundled ExoPlayer (generated name a.a_2): the static
// dispatchers that the merged event classes (a0_2 ... u0_2) call to hand one player event to one b_2 listener.
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

public class a_2 {

    /** Event time of the latest event of each flag. */
    public final SparseArray<b_2.a_2> eventTimes = new SparseArray<>();

    /** Release: the recorded event times are dropped. */
    public static void k(a_2 collector) {
        collector.eventTimes.clear();
    }

    /** The player's events of one iteration, each flag with its recorded event time. */
    public static void N(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 events) {
        listener.a(player, new b_2.b_3(events, collector.eventTimes));
    }

    /** Flags without a player and event times: nothing to hand on. */
    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 events) {
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
        listener.d(eventTime);
    }

    public static void Q(b_2.a_2 eventTime, b_2 listener) {
        listener.e(eventTime);
    }

    public static void J(b_2.a_2 eventTime, b_2 listener) {
        listener.f(eventTime);
    }

    public static void r(b_2.a_2 eventTime, b_2 listener) {
        listener.g(eventTime);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.h(eventTime);
    }

    public static void x(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.a(eventTime, value);
    }

    public static void Y(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.b(eventTime, value);
    }

    public static void a0(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.c(eventTime, value);
    }

    public static void d(b_2.a_2 eventTime, boolean flag, int value, b_2 listener) {
        listener.b(eventTime, flag, value);
    }

    public static void i(b_2.a_2 eventTime, boolean flag, b_2 listener) {
        listener.a(eventTime, flag);
    }

    public static void P(b_2.a_2 eventTime, boolean flag, b_2 listener) {
        listener.b(eventTime, flag);
    }

    public static void V(b_2.a_2 eventTime, int value, long time, b_2 listener) {
        listener.a(eventTime, value, time);
    }

    public static void c(b_2.a_2 eventTime, String text, b_2 listener) {
        listener.a(eventTime, text);
    }

    public static void F(b_2.a_2 eventTime, String text, b_2 listener) {
        listener.b(eventTime, text);
    }

    public static void I(b_2.a_2 eventTime, String text, long first, long second, b_2 listener) {
        listener.a(eventTime, text, first, second);
    }

    public static void L(b_2.a_2 eventTime, Exception exception, b_2 listener) {
        listener.a(eventTime, exception);
    }

    public static void y(b_2.a_2 eventTime, Exception exception, b_2 listener) {
        listener.b(eventTime, exception);
    }

    public static void p(b_2.a_2 eventTime, Exception exception, b_2 listener) {
        listener.c(eventTime, exception);
    }

    public static void U(b_2.a_2 eventTime, Exception exception, b_2 listener) {
        listener.d(eventTime, exception);
    }

    public static void t(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.a(eventTime, counters);
    }

    public static void S(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.b(eventTime, counters);
    }

    public static void H(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.c(eventTime, counters);
    }

    public static void G(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
        listener.a(eventTime, format, evaluation);
    }

    public static void l(b_2.a_2 eventTime, am data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void v(b_2.a_2 eventTime, an.a_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void W(b_2.a_2 eventTime, ac_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void w(b_2.a_2 eventTime, o_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void h0(b_2.a_2 eventTime, m_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void O(b_2.a_2 eventTime, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections,
            b_2 listener) {
        listener.a(eventTime, groups, selections);
    }

    public static void M(b_2.a_2 eventTime, j_2 info, m_2 data, b_2 listener) {
        listener.a(eventTime, info, data);
    }

    public static void s(b_2.a_2 eventTime, j_2 info, m_2 data, b_2 listener) {
        listener.b(eventTime, info, data);
    }

    public static void K(b_2.a_2 eventTime, j_2 info, m_2 data, b_2 listener) {
        listener.c(eventTime, info, data);
    }
}
