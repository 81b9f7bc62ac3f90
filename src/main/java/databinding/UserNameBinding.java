/*
 * Typed holder for the views of activity_user_name; the constructor stores each argument
 * unchanged.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of activity_user_name.
 */
public final class UserNameBinding {
    public final FrameLayout adContainer;
    public final ImageView continueButton;
    /**
     * nameInput is the only editable view here, so the typed name is read from its text.
     */
    public final EditText nameInput;
    public final RelativeLayout customAd, nativeAd;

    public UserNameBinding(RelativeLayout root, FrameLayout adContainer, ImageView continueButton, EditText nameInput,
                           RelativeLayout customAd, RelativeLayout nativeAd) {
        this.adContainer = adContainer;
        this.continueButton = continueButton;
        this.nameInput = nameInput;
        this.customAd = customAd;
        this.nativeAd = nativeAd;
    }
}
