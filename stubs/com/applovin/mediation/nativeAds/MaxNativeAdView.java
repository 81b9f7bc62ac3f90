// Stand-in for the AppLovin MAX SDK's native ad view: an icon and a title made from the ad unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MaxNativeAdView extends LinearLayout {
    public MaxNativeAdView(Context context, String adUnitId) {
        super(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(new ColorDrawable(0xFF000000 | adUnitId.hashCode()));
        addView(icon, 96, 96);
        TextView title = new TextView(context);
        title.setText(adUnitId);
        addView(title);
    }
}
