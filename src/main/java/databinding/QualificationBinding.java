/*
 * Typed holder for the views of activity_qualification_selection; each field keeps the view passed
 * to the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_qualification_selection.
 */
public final class QualificationBinding {
    public final FrameLayout adContainer;
    public final TextView bachelors, masters, other, phd, postdoc;
    public final ImageView btnContinue;
    /**
     * customAd and nativeAd have the roles that the other bindings give to relativeCustomAd and
     * relativeNative.
     */
    public final RelativeLayout customAd, nativeAd;

    /**
     * The parameters follow alphabetical order, which puts btnContinue between bachelors and
     * masters; positional callers must keep that order.
     */
    public QualificationBinding(RelativeLayout root, FrameLayout adContainer, TextView bachelors, ImageView btnContinue,
                                TextView masters, TextView other, TextView phd, TextView postdoc,
                                RelativeLayout customAd, RelativeLayout nativeAd) {
        this.adContainer = adContainer;
        this.bachelors = bachelors;
        this.btnContinue = btnContinue;
        this.masters = masters;
        this.other = other;
        this.phd = phd;
        this.postdoc = postdoc;
        this.customAd = customAd;
        this.nativeAd = nativeAd;
    }
}
