// Stand-in for Glide's RequestBuilder (generated name com.bumptech.glide.l_2): x(model) is load, v(view) is into, done by the real Glide.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class l_2<T> {
    private final Context context;
    private final Class<T> type;
    private Object model;

    public l_2(b_2 glide, m_2 requestManager, Class<T> type, Context context) {
        this.context = context;
        this.type = type;
    }

    public l_2<T> x(Object model) {
        this.model = model;
        return this;
    }

    public void v(ImageView view) {
        Glide.with(context).as(type).load(model).into(view);
    }
}
