package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The app's view binding of activity_payment_success, merged under this name: b is the done
 * button.
 */
public final class va0 {
    public final Object b;

    public va0(RelativeLayout root, ImageView doneButton, TextView successText, ImageView textImage, TextView transferText) {
        this.b = doneButton;
    }
}
