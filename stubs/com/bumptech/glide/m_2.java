// Stand-in for Glide's RequestManager (generated name com.bumptech.glide.m_2): the context the loads are tied to.
package com.bumptech.glide;

import android.content.Context;

public final class m_2 {
    public final b_2 a;
    public final Context b;

    m_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
