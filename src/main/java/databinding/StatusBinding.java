/*
 * Typed holder for the views of activity_status_selection; the constructor stores each argument
 * unchanged in its final field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_status_selection.
 */
public final class StatusBinding {
    public final FrameLayout adContainer;
    public final ImageView continue51;
    /**
     * Each status has two TextViews, a plain one and one ending in 1; the test clicks single and
     * then continue51 to move on to the next screen.
     */
    public final TextView divorced, divorced1, separated, separated1, single, single1, widowed, widowed1;
    public final RelativeLayout customAd, nativeAd;

    /**
     * The parameter order is alphabetical, so customAd and nativeAd sit between the divorced and
     * separated views, and callers must match it.
     */
    public StatusBinding(RelativeLayout root, FrameLayout adContainer, ImageView continue51, TextView divorced,
                         TextView divorced1, RelativeLayout customAd, RelativeLayout nativeAd, TextView separated,
                         TextView separated1, TextView single, TextView single1, TextView widowed, TextView widowed1) {
        this.adContainer = adContainer;
        this.continue51 = continue51;
        this.divorced = divorced;
        this.divorced1 = divorced1;
        this.customAd = customAd;
        this.nativeAd = nativeAd;
        this.separated = separated;
        this.separated1 = separated1;
        this.single = single;
        this.single1 = single1;
        this.widowed = widowed;
        this.widowed1 = widowed1;
    }
}
