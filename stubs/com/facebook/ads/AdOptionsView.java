// Stand-in for the Audience Network SDK's AdChoices view: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
