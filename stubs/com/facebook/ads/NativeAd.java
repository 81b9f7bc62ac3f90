// Stand-in for the Audience Network SDK's NativeAd; registering shows the icon in the media and icon views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        mediaView.setImageDrawable(icon);
        iconView.setImageDrawable(icon);
    }
}
