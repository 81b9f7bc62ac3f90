// Stand-in for the Audience Network SDK's NativeBannerAd; registering shows the icon in the icon view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        iconView.setImageDrawable(icon);
    }
}
