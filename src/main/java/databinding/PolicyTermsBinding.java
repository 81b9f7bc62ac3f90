/*
 * Typed holder for the views of activity_policy_terms; the constructor stores each argument
 * unchanged.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_policy_terms.
 */
public final class PolicyTermsBinding {
    public final Button acceptBtn, declineBtn;
    public final CheckBox firstCheck, secondCheck;
    public final TextView policyTv, termsTv;

    /**
     * The two Buttons share a type, as do the two CheckBoxes, so swapping either pair still
     * compiles; the order is accept, then decline.
     */
    public PolicyTermsBinding(RelativeLayout root, Button acceptBtn, Button declineBtn, CheckBox firstCheck,
                              TextView policyTv, CheckBox secondCheck, TextView termsTv) {
        this.acceptBtn = acceptBtn;
        this.declineBtn = declineBtn;
        this.firstCheck = firstCheck;
        this.policyTv = policyTv;
        this.secondCheck = secondCheck;
        this.termsTv = termsTv;
    }
}
