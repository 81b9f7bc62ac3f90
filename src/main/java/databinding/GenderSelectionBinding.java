/*
 * Typed holder for the views of activity_gender_selection; each final field keeps the view handed
 * to the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of activity_gender_selection.
 */
public final class GenderSelectionBinding {
    public final FrameLayout adContainer;
    /**
     * btnContinue, female and male are all ImageViews, so the two choices are images rather than
     * text views.
     */
    public final ImageView btnContinue, female, male;
    public final RelativeLayout relativeCustomAd, relativeNative;

    public GenderSelectionBinding(RelativeLayout root, FrameLayout adContainer, ImageView btnContinue, ImageView female,
                                  ImageView male, RelativeLayout relativeCustomAd, RelativeLayout relativeNative) {
        this.adContainer = adContainer;
        this.btnContinue = btnContinue;
        this.female = female;
        this.male = male;
        this.relativeCustomAd = relativeCustomAd;
        this.relativeNative = relativeNative;
    }
}
