/*
 * Shows a five-option qualification picker and lets the user continue only after a choice.
 * onCreate inflates the layout, looks up every required view through requireView, wraps them in a
 * QualificationBinding, registers this activity as the click listener for the five options and the
 * continue button, then shows the timed loading dialog. onResume loads ads into the binding's
 * containers each time the screen returns to the foreground, so it depends on onCreate having set
 * qualification first. onClick highlights the tapped option and clears the other four; continue
 * then either hands a User_Name_Activity intent to the interstitial call or shows a toast.
 */
package com.synelix.update.random.Activity;

import app.core.AppGlobals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.exoplayer2.a.n_2;
import com.synelix.update.random.R;

import base.BaseActivity;

import ads.AdManager;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;

import databinding.QualificationBinding;

public class Qualification_Selection_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Becomes true on the first option tap and is never set back to false, so after any choice
     * continue always proceeds. It is a plain field, so a newly created instance starts at false
     * again.
     */
    public boolean selected = false;
    public  static final int defaultValue = 0;
    public QualificationBinding qualification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated unattached and only shown by setContentView below, after the
        // binding holds every view it needs.
        View root = getLayoutInflater().inflate(R.layout.activity_qualification_selection, null, false);
        FrameLayout adContainer = (FrameLayout) requireView(R.id.adContainer, root);
        // This lookup and the textAmt and textVWM lookups below only check that the views exist
        // and discard the result. A layout missing any of them still fails in onCreate, even
        // though the binding never uses them.
        requireView(R.id.ads_FrameLayout, root);
        TextView bachelors = (TextView) requireView(R.id.bachelors, root);
        ImageView btnContinue = (ImageView) requireView(R.id.btnContinue, root);
        TextView masters = (TextView) requireView(R.id.masters, root);
        TextView other = (TextView) requireView(R.id.other, root);
        TextView phd = (TextView) requireView(R.id.phd, root);
        TextView postdoc = (TextView) requireView(R.id.postdoc, root);
        RelativeLayout customAd = (RelativeLayout) requireView(R.id.relative_custom_ad, root);
        RelativeLayout nativeAd = (RelativeLayout) requireView(R.id.relative_native, root);
        requireView(R.id.textAmt, root);
        requireView(R.id.textVWM, root);
        // The cast assumes the layout's root element is a RelativeLayout; any other root type
        // throws ClassCastException here.
        qualification = new QualificationBinding((RelativeLayout) root, adContainer, bachelors, btnContinue, masters,
                other, phd, postdoc, customAd, nativeAd);
        setContentView(root);
        qualification.bachelors.setOnClickListener(this);
        qualification.phd.setOnClickListener(this);
        qualification.other.setOnClickListener(this);
        qualification.masters.setOnClickListener(this);
        qualification.postdoc.setOnClickListener(this);
        qualification.btnContinue.setOnClickListener(this);
        // The dialog is shown after the listeners are attached, so the option views are already
        // wired when it appears.
        new LoadingDialogHelper(this).showTimedLoadingDialog();

    }
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to this screen requests ads
        // again.
        NativeAdHelper.loadAds(this, qualification.adContainer, qualification.nativeAd, qualification.customAd);

    }

    // Finds a child view of the inflated layout, failing when the layout lacks it.
    private static View requireView(int id, View root) {
        View found = AppGlobals.findChildViewById(id, root);
        if (found == null) {
            // The message uses the resource's full name, for example "Missing required view with
            // ID: <package>:id/bachelors", to identify which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public void onClick(View view) {
        // Each option case sets the same highlight drawable on the tapped view and null on the
        // other four, so exactly one option looks selected at a time. Tapping the same option
        // twice just repeats that work.
        switch (view.getId()) {
            case R.id.bachelors:
                selected = true;
                qualification.bachelors.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                qualification.phd.setBackground(null);
                qualification.other.setBackground(null);
                qualification.masters.setBackground(null);
                qualification.postdoc.setBackground(null);
                break;
                case R.id.phd:
                selected = true;
                    qualification.bachelors.setBackground(null);
                qualification.phd.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                qualification.other.setBackground(null);
                qualification.masters.setBackground(null);
                qualification.postdoc.setBackground(null);
                break;
                case R.id.other:
                selected  = true;
                qualification.bachelors.setBackground(null);
                qualification.phd.setBackground(null);
                qualification.other.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                qualification.masters.setBackground(null);
                qualification.postdoc.setBackground(null);
                break;

            case R.id.masters:
                selected =  true;
                qualification.bachelors.setBackground(null);
                qualification.phd.setBackground(null);
                qualification.other.setBackground(null);
                qualification.masters.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                qualification.postdoc.setBackground(null);
               break;

            case R.id.postdoc:
                selected = true;

                qualification.bachelors.setBackground(null);
                qualification.phd.setBackground(null);
                qualification.other.setBackground(null);
                qualification.masters.setBackground(null);
                qualification.postdoc.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                break;
            case R.id.btnContinue:

            // Only the flag is checked; which option was picked is not recorded anywhere in this
            // class.
            if (selected) {
                Intent intent = new Intent(this, User_Name_Activity.class);
                // The intent is passed, together with this activity and the value 4, into an n_2
                // object that is handed to showNextInterstitial. Whether and when
                // User_Name_Activity starts therefore depends on that call, not on a startActivity
                // here.
                AdManager.showNextInterstitial(this, new n_2(this, 4 , intent));
            }else {
                // A missing choice only shows the toast; the screen and the flag stay as they
                // were.
                Toast.makeText(this, "Please select Qualification..!", Toast.LENGTH_SHORT).show();
            }
                break;
        }



    }
}
