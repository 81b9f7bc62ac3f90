package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.i_2;

import k6.l_2;

import t5.x_2;

/**
 * Wraps a single object that each callback method casts to its own type: the event forwarder to
 * b_2.a_2, the buffer releaser to i.d_2, and the scorer to t5.x_2.
 */
public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, k6.p_2.f_2 {
    public final Object a;

    public m_2(Object obj) {
        this.a = obj;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.r((b_2.a_2) this.a, (b_2) obj);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.a).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final int getScore(Object obj) {
        x_2 input = (x_2) this.a;
        l_2 candidate = (l_2) obj;
        // The score is 1 when candidate.c accepts input and 0 when it rejects it. It is -1 when
        // the check throws k6.p_2.b_2, so a failed check scores below a plain rejection.
        try {
            return candidate.c(input) ? 1 : 0;
        } catch (k6.p_2.b_2 unused) {
            return -1;
        }
    }
}
