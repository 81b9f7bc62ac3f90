/*
 * Shows seven language options as TextViews. Tapping one highlights it with a background and
 * clears the other six, and continue proceeds only after some option has been tapped. The activity
 * is itself the click listener for all eight views, so onClick dispatches on the view id. onCreate
 * must succeed before onResume, which loads native ads into the binding's containers. Continuing
 * builds an intent for Qualification_Selection_Activity and hands it, inside a NavigationAction,
 * to AdManager.showNextInterstitial.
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

import com.synelix.update.random.R;

import base.BaseActivity;

import actions.NavigationAction;

import ads.AdManager;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;

import databinding.MotherTongueBinding;

import views.ViewFinder;

public class Mother_Tongue_Selection_Activity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned only when every required view is found; onResume and onClick both read it.
     */
    public MotherTongueBinding binding;
    public static final int defaultValue = 0;
    /**
     * Set by any language tap and never reset, so continue checks only that some option was
     * chosen; which language it was is kept only in the backgrounds.
     */
    public boolean languageSelected = false;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so ads are requested again whenever the user comes back to this
        // screen.
        NativeAdHelper.loadAds(Mother_Tongue_Selection_Activity.this,
                binding.adContainer, binding.relativeNative,
                binding.relativeCustomAd);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root itself becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_mother_tongue_selection, null, false);

        // every view of the layout must be present; the first missing one is reported
        int missingId;
        // Each lookup first records its id in missingId, so a break leaves the id of the first
        // absent view for the exception message.
        findViews:
        {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChild(R.id.adContainer, view);
            if (adContainer == null) break findViews;
            missingId = R.id.ads_FrameLayout;
            // ads_FrameLayout, textAmt and textVWM are checked for presence only and are not
            // passed to the binding.
            if (ViewFinder.findChild(R.id.ads_FrameLayout, view) == null) break findViews;
            missingId = R.id.bengali;
            TextView bengali = (TextView) ViewFinder.findChild(R.id.bengali, view);
            if (bengali == null) break findViews;
            missingId = R.id.btnContinue;
            ImageView btnContinue = (ImageView) ViewFinder.findChild(R.id.btnContinue, view);
            if (btnContinue == null) break findViews;
            missingId = R.id.english;
            TextView english = (TextView) ViewFinder.findChild(R.id.english, view);
            if (english == null) break findViews;
            missingId = R.id.hindi;
            TextView hindi = (TextView) ViewFinder.findChild(R.id.hindi, view);
            if (hindi == null) break findViews;
            missingId = R.id.marathi;
            TextView marathi = (TextView) ViewFinder.findChild(R.id.marathi, view);
            if (marathi == null) break findViews;
            missingId = R.id.relative_custom_ad;
            RelativeLayout relativeCustomAd = (RelativeLayout) ViewFinder.findChild(R.id.relative_custom_ad, view);
            if (relativeCustomAd == null) break findViews;
            missingId = R.id.relative_native;
            RelativeLayout relativeNative = (RelativeLayout) ViewFinder.findChild(R.id.relative_native, view);
            if (relativeNative == null) break findViews;
            missingId = R.id.tamil;
            TextView tamil = (TextView) ViewFinder.findChild(R.id.tamil, view);
            if (tamil == null) break findViews;
            missingId = R.id.telugu;
            TextView telugu = (TextView) ViewFinder.findChild(R.id.telugu, view);
            if (telugu == null) break findViews;
            missingId = R.id.textAmt;
            if (ViewFinder.findChild(R.id.textAmt, view) == null) break findViews;
            missingId = R.id.textVWM;
            if (ViewFinder.findChild(R.id.textVWM, view) == null) break findViews;
            missingId = R.id.urdu;
            TextView urdu = (TextView) ViewFinder.findChild(R.id.urdu, view);
            if (urdu == null) break findViews;

            // The root of this layout must be a RelativeLayout for this cast to succeed.
            RelativeLayout root = (RelativeLayout) view;
            // The argument order must match the MotherTongueBinding constructor; several
            // parameters share the TextView type, so a swap would still compile but bind the wrong
            // views.
            binding = new MotherTongueBinding(root, adContainer, bengali, btnContinue, english,
                    hindi, marathi, relativeCustomAd, relativeNative, tamil, telugu, urdu);
            setContentView(root);

            // One listener, this activity, serves all seven options and the continue button.
            binding.hindi.setOnClickListener(this);
            binding.english.setOnClickListener(this);
            binding.bengali.setOnClickListener(this);
            binding.marathi.setOnClickListener(this);
            binding.urdu.setOnClickListener(this);
            binding.telugu.setOnClickListener(this);
            binding.tamil.setOnClickListener(this);
            binding.btnContinue.setOnClickListener(this);
            // Shown only on a successful setup, after all listeners are attached.
            new LoadingDialogHelper(Mother_Tongue_Selection_Activity.this).showTimedLoadingDialog();
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onClick(View v) {
        // Case labels must be compile-time constants, so each case uses an R.id value directly.
        switch (v.getId()) {

            case R.id.hindi:
                // Each language case has the same shape: set the flag, give the tapped view
                // robbie_ageback_btn1 and clear the other six, so exactly one option is
                // highlighted at a time. Adding a language means touching every case.
                languageSelected = true;
                binding.hindi.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                // setBackground(null) removes any background, including one set in the layout, so
                // an unselected option shows none.
                binding.english.setBackground(null);
                binding.bengali.setBackground(null);
                binding.marathi.setBackground(null);
                binding.urdu.setBackground(null);
                binding.telugu.setBackground(null);
                binding.tamil.setBackground(null);
                break;

                case R.id.english:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                binding.bengali.setBackground(null);
                binding.marathi.setBackground(null);
                binding.urdu.setBackground(null);
                binding.telugu.setBackground(null);
                binding.tamil.setBackground(null);
                break;

                case R.id.bengali:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackground(null);
                binding.bengali.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                binding.marathi.setBackground(null);
                binding.urdu.setBackground(null);
                binding.telugu.setBackground(null);
                binding.tamil.setBackground(null);
                break;

                case R.id.marathi:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackground(null);
                binding.bengali.setBackground(null);
                binding.marathi.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                binding.urdu.setBackground(null);
                binding.telugu.setBackground(null);
                binding.tamil.setBackground(null);
                break;

                case R.id.urdu:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackground(null);
                binding.bengali.setBackground(null);
                binding.marathi.setBackground(null);
                binding.urdu.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                binding.telugu.setBackground(null);
                binding.tamil.setBackground(null);
                break;

                case R.id.telugu:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackground(null);
                binding.bengali.setBackground(null);
                binding.marathi.setBackground(null);
                binding.urdu.setBackground(null);
                binding.telugu.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                binding.tamil.setBackground(null);
                break;

                case R.id.tamil:
                languageSelected = true;
                binding.hindi.setBackground(null);
                binding.english.setBackground(null);
                binding.bengali.setBackground(null);
                binding.marathi.setBackground(null);
                binding.urdu.setBackground(null);
                binding.telugu.setBackground(null);
                binding.tamil.setBackgroundResource(R.drawable.robbie_ageback_btn1);
                break;

                case R.id.btnContinue:
                    // The flag only records that some language case has run; no language value is
                    // passed on with the intent.
                    if (languageSelected) {
                        Intent intent = new Intent(Mother_Tongue_Selection_Activity.this,
                                Qualification_Selection_Activity.class);
                        // Here this is the activity itself, because the activity is the listener,
                        // so NavigationAction receives the same object as the interstitial call.
                        AdManager.showNextInterstitial(Mother_Tongue_Selection_Activity.this,
                                new NavigationAction(this, 2, intent));
                        break;
                }
                else{
                    // With no selection yet, only a toast is shown and there is no navigation.
                    Toast.makeText(Mother_Tongue_Selection_Activity.this,
                            "Please select Mother Tongue..!", Toast.LENGTH_SHORT).show();
                    break;
                }

            // Other ids do nothing; only the eight views wired above use this listener.
            default:
                break;

        }
    }
}
