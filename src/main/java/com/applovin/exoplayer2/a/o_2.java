package com.applovin.exoplayer2.a;

import android.media.MediaCodec;

import com.applovin.impl.sdk.a.h_2;

/**
 * Turns one captured object into a Runnable whose action is chosen by a kind code. Each run casts
 * b to the type its kind expects and makes a single call on it. The kind and the object must
 * therefore match, or run throws ClassCastException.
 */
public final class o_2 implements Runnable {
    public final int a;
    public final Object b;

    public o_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                a_2.k((a_2) this.b);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.b_2.o((com.applovin.impl.adview.activity.b.b_2) this.b);
                return;
            case 2:
                ((com.applovin.impl.adview.a_2) this.b).qN();
                return;
            case 3:
                h_2.t((h_2) this.b);
                return;
            case 4:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) this.b);
                return;
            case 5:
                ((MediaCodec) this.b).start();
                return;
            // Kind 6 and any other unlisted kind cast b to the ui c_2 type.
            default:
                ((com.google.android.exoplayer2.ui.c_2) this.b).c();
                return;
        }
    }
}
