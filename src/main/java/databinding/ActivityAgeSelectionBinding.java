/*
 * Typed holder for views found in activity_age_selection; the constructor only stores its
 * arguments, so each field is exactly the view that was passed, null included.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of activity_age_selection.
 */
public final class ActivityAgeSelectionBinding {
    /**
     * The container and the two RelativeLayouts are the same three kinds of view that
     * NativeAdHelper.loadAds receives on the offer screen.
     */
    public final FrameLayout adContainer;
    public final ImageView age1, age2, age3, age4, continue1;
    public final RelativeLayout relativeCustomAd, relativeNative;

    public ActivityAgeSelectionBinding(RelativeLayout root, FrameLayout adContainer, ImageView age1, ImageView age2,
                                       ImageView age3, ImageView age4, ImageView continue1,
                                       RelativeLayout relativeCustomAd, RelativeLayout relativeNative) {
        this.adContainer = adContainer;
        this.age1 = age1;
        this.age2 = age2;
        this.age3 = age3;
        this.age4 = age4;
        this.continue1 = continue1;
        this.relativeCustomAd = relativeCustomAd;
        this.relativeNative = relativeNative;
    }
}
