/*
 * Typed holder for the views of activity_upi; the constructor copies each argument into the field
 * of the same name, so a null that is passed in stays null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_upi.
 */
public final class ActivityUpiBinding {
    public final ImageView backV;
    public final TextView paymentText;
    public final RelativeLayout relGpay, relPaytm, relPhonepay, relUpi;
    /**
     * viewd1 to viewd3 are typed as plain View, so only View methods can be used on them without a
     * cast.
     */
    public final View viewd1, viewd2, viewd3;

    public ActivityUpiBinding(RelativeLayout root, ImageView backV, TextView paymentText, RelativeLayout relGpay,
                              RelativeLayout relPaytm, RelativeLayout relPhonepay, RelativeLayout relUpi,
                              View viewd1, View viewd2, View viewd3) {
        this.backV = backV;
        this.paymentText = paymentText;
        this.relGpay = relGpay;
        this.relPaytm = relPaytm;
        this.relPhonepay = relPhonepay;
        this.relUpi = relUpi;
        this.viewd1 = viewd1;
        this.viewd2 = viewd2;
        this.viewd3 = viewd3;
    }
}
