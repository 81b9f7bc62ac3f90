// Stand-in for Glide's entry class and request-manager lookup (generated name com.bumptech.glide.b_2); the loads go to the real Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static b_2 c(Context context) {
        return new b_2();
    }

    public m_2 b(Context context) {
        return new m_2(this, context);
    }

    public m_2 d(Context context) {
        return new m_2(this, context);
    }
}
