/*
 * Typed holder for the views of activity_mother_tongue_selection; the constructor stores each
 * argument unchanged in its final field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_mother_tongue_selection.
 */
public final class MotherTongueBinding {
    public final FrameLayout adContainer;
    public final ImageView btnContinue;
    /**
     * Seven TextViews, one per language choice; the constructor takes them interleaved with the
     * other views in alphabetical order of parameter name, so positional callers must keep exactly
     * that order.
     */
    public final TextView bengali, english, hindi, marathi, tamil, telugu, urdu;
    public final RelativeLayout relativeCustomAd, relativeNative;

    public MotherTongueBinding(RelativeLayout root, FrameLayout adContainer, TextView bengali, ImageView btnContinue,
                               TextView english, TextView hindi, TextView marathi, RelativeLayout relativeCustomAd,
                               RelativeLayout relativeNative, TextView tamil, TextView telugu, TextView urdu) {
        this.adContainer = adContainer;
        this.bengali = bengali;
        this.btnContinue = btnContinue;
        this.english = english;
        this.hindi = hindi;
        this.marathi = marathi;
        this.relativeCustomAd = relativeCustomAd;
        this.relativeNative = relativeNative;
        this.tamil = tamil;
        this.telugu = telugu;
        this.urdu = urdu;
    }
}
