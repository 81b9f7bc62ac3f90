/*
 * Shows a marital-status picker with eight tappable options and a continue button that works only
 * after a choice. onCreate inflates the layout, checks for every required view through
 * requireView, builds a StatusBinding from the ones it uses, and registers this activity as the
 * click listener for all eight options and continue51. It then shows the timed loading dialog.
 * onResume reloads ads into the binding's containers on each return to the foreground, so it
 * relies on onCreate having assigned status. onClick highlights one option and clears the rest,
 * and continue either passes a Mother_Tongue_Selection_Activity intent to the interstitial call or
 * shows a toast.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppGlobals;

import com.applovin.impl.mediation.debugger.ui.a.l_2;
import com.synelix.update.random.R;

import base.BaseActivity;

import ads.AdManager;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;

import databinding.StatusBinding;

public class Status_Selection_Activity extends BaseActivity implements View.OnClickListener {
    public static final int defaultValue = 0;
    public StatusBinding status;
    /**
     * Set by any option tap and never cleared, so after the first choice continue always proceeds.
     * It starts at false whenever a new instance is created.
     */
    public boolean selected = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent and only attached by setContentView after the
        // binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_status_selection, null, false);
        FrameLayout adContainer = (FrameLayout) requireView(R.id.adContainer, root);
        // This lookup and the lookups for bottomview, layout51, scrollView and textView only check
        // that the views exist. Their results are dropped, but a layout missing any of them still
        // makes onCreate throw.
        requireView(R.id.ads_FrameLayout, root);
        requireView(R.id.bottomview, root);
        ImageView continue51 = (ImageView) requireView(R.id.continue51, root);
        TextView divorced = (TextView) requireView(R.id.divorced, root);
        TextView divorced1 = (TextView) requireView(R.id.divorced1, root);
        requireView(R.id.layout51, root);
        RelativeLayout customAd = (RelativeLayout) requireView(R.id.relative_custom_ad, root);
        RelativeLayout nativeAd = (RelativeLayout) requireView(R.id.relative_native, root);
        requireView(R.id.scrollView, root);
        TextView separated = (TextView) requireView(R.id.separated, root);
        TextView separated1 = (TextView) requireView(R.id.separated1, root);
        TextView single = (TextView) requireView(R.id.single, root);
        TextView single1 = (TextView) requireView(R.id.single1, root);
        requireView(R.id.textView, root);
        TextView widowed = (TextView) requireView(R.id.widowed, root);
        TextView widowed1 = (TextView) requireView(R.id.widowed1, root);
        // The cast requires the layout's root element to be a RelativeLayout; otherwise onCreate
        // fails with ClassCastException.
        status = new StatusBinding((RelativeLayout) root, adContainer, continue51, divorced, divorced1, customAd,
                nativeAd, separated, separated1, single, single1, widowed, widowed1);
        setContentView(root);
        // Each of the eight options and the continue button is routed to the single onClick below;
        // a view left out here would never change the selection.
        status.single.setOnClickListener(this);
        status.single1.setOnClickListener(this);
        status.divorced.setOnClickListener(this);
        status.divorced1.setOnClickListener(this);
        status.widowed.setOnClickListener(this);
        status.widowed1.setOnClickListener(this);
        status.separated.setOnClickListener(this);
        status.separated1.setOnClickListener(this);
        status.continue51.setOnClickListener(this);
        // Shown last in onCreate, after all views are bound and wired.
        new LoadingDialogHelper(this).showTimedLoadingDialog();

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Called on every resume, so ads are requested again each time the user comes back to this
        // screen.
        NativeAdHelper.loadAds(this, status.adContainer, status.nativeAd, status.customAd);

    }

    // Finds a child view of the inflated layout, failing when the layout lacks it.
    private static View requireView(int id, View root) {
        View found = AppGlobals.findChildViewById(id, root);
        if (found == null) {
            // The thrown message names the missing view by its full resource name, such as
            // "<package>:id/single", which identifies the mismatch between the layout and this
            // class.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }


    @Override
    public void onClick(View view) {
        // Each option case sets the shared highlight drawable on the tapped view and null on all
        // seven others. For example, tapping divorced1 highlights divorced1 and clears divorced,
        // so each pair such as divorced and divorced1 acts as two separate choices within one
        // group of eight.
        switch (view.getId()) {
            case R.id.single:
                status.single.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                // The flag is set after the backgrounds are updated. Only the fact that a choice
                // was made is kept, not which option it was.
                selected = true;
                break;
            case R.id.single1:
                status.single.setBackground(null);
                status.single1.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                selected = true;
                break;
            case R.id.divorced:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                selected = true;
                break;
            case R.id.divorced1:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                selected = true;
                break;

            case R.id.widowed:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                selected = true;
                break;
            case R.id.widowed1:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                status.separated.setBackground(null);
                status.separated1.setBackground(null);
                selected = true;
                break;
            case R.id.separated:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackgroundResource(R.drawable.robbie_ageback_btn1);
               status.separated1.setBackground(null);
                selected = true;
                break;

                case R.id.separated1:
                status.single.setBackground(null);
                status.single1.setBackground(null);
                status.divorced.setBackground(null);
                status.divorced1.setBackground(null);
                status.widowed.setBackground(null);
                status.widowed1.setBackground(null);
                status.separated.setBackground(null);
                status.separated1.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                selected = true;
                break;
            // Being the last case, it needs no break; control simply leaves the switch.
            case R.id.continue51:
                if (selected) {
                    // The intent targets the next screen but is not started here.
                    Intent intent = new Intent(Status_Selection_Activity.this, Mother_Tongue_Selection_Activity.class);
                    // The activity and the intent are handed, in an l_2 object, to
                    // showNextInterstitial. When Mother_Tongue_Selection_Activity actually opens
                    // depends on that call.
                    AdManager.showNextInterstitial(Status_Selection_Activity.this, new l_2( Status_Selection_Activity.this, intent));
                }else {
                    // Without a choice, only the toast appears and nothing else changes.
                    Toast.makeText(this, "Please select Status..!", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
