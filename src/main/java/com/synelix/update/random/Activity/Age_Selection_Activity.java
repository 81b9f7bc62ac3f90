/*
 * Screen where the user picks one of four age images before moving on. onCreate inflates the
 * layout, checks the required child views one by one, builds the binding, may start an in-app
 * review flow, then sets this activity as click listener on the four images and the continue
 * button and shows a timed loading dialog. onClick marks the tapped image as selected and sets
 * ageSelected, which the continue button checks before showing an interstitial whose d_2 callback
 * carries the intent for Gender_Selection_Activity. onResume loads native ads into the binding's
 * ad containers, so it relies on onCreate having set binding.
 */
package com.synelix.update.random.Activity;

import app.core.AppGlobals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;

import com.synelix.update.random.R;

import databinding.ActivityAgeSelectionBinding;

import kotlin.jvm.JvmClassMappingKt;

import review.ReviewFactoryProducer;
import review.ReviewObserver;
import review.ReviewStoreProducer;
import review.ReviewViewModel;

import ads.AdManager;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;
import ads.PrefKeys;

public class Age_Selection_Activity extends BaseActivity implements View.OnClickListener {
    public ActivityAgeSelectionBinding binding;
    /**
     * Only ever set to true, by any of the four age taps, so after one selection continue keeps
     * proceeding.
     */
    public boolean ageSelected = false;

    public static final int UNSET_VALUE = 0;

    @Override
    public void onClick(View view) {
        // Each age case shows the tapped image in its "s" drawable and the other three in their
        // plain drawables, so exactly one image looks selected.
        switch (view.getId()) {
            case R.id.age1:
                binding.age1.setImageResource(R.drawable.robbie_age1s);
                binding.age2.setImageResource(R.drawable.robbie_age2);
                binding.age3.setImageResource(R.drawable.robbie_age3);
                binding.age4.setImageResource(R.drawable.robbie_age4);
                ageSelected = true;
                break;
            case R.id.age2:
                binding.age1.setImageResource(R.drawable.robbie_age1);
                binding.age2.setImageResource(R.drawable.robbie_age2s);
                binding.age3.setImageResource(R.drawable.robbie_age3);
                binding.age4.setImageResource(R.drawable.robbie_age4);
                ageSelected = true;
                break;
            case R.id.age3:
                binding.age1.setImageResource(R.drawable.robbie_age1);
                binding.age2.setImageResource(R.drawable.robbie_age2);
                binding.age3.setImageResource(R.drawable.robbie_age3s);
                binding.age4.setImageResource(R.drawable.robbie_age4);
                ageSelected = true;
                break;
            case R.id.age4:
                binding.age1.setImageResource(R.drawable.robbie_age1);
                binding.age2.setImageResource(R.drawable.robbie_age2);
                binding.age3.setImageResource(R.drawable.robbie_age3);
                binding.age4.setImageResource(R.drawable.robbie_age4s);
                ageSelected = true;
                break;
            case R.id.continue1:
                // Without a prior age tap, continue only shows a toast and the screen stays.
                if (ageSelected) {
                    Intent intent = new Intent(Age_Selection_Activity.this, Gender_Selection_Activity.class);
                    // No activity is started here; the intent for the next screen goes to the d_2
                    // callback handed to showNextInterstitial.
                    AdManager.showNextInterstitial(Age_Selection_Activity.this, new com.applovin.exoplayer2.a.d_2(this, 3, intent));
                } else {
                    Toast.makeText(this, "Please select age group..!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_age_selection, null, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int missingId = R.id.adContainer;
        // missingId is updated before each lookup, so when a lookup returns null it already names
        // that view: if age3 is absent, the exception reports R.id.age3.
        FrameLayout adContainer = (FrameLayout) AppGlobals.findChildViewById(R.id.adContainer, view);
        if (adContainer != null) {
            missingId = R.id.ads_FrameLayout;
            // ads_FrameLayout, layout1, layout2 and textView are only checked for presence; none
            // of them goes into the binding.
            if (AppGlobals.findChildViewById(R.id.ads_FrameLayout, view) != null) {
                missingId = R.id.age1;
                ImageView age1 = (ImageView) AppGlobals.findChildViewById(R.id.age1, view);
                if (age1 != null) {
                    missingId = R.id.age2;
                    ImageView age2 = (ImageView) AppGlobals.findChildViewById(R.id.age2, view);
                    if (age2 != null) {
                        missingId = R.id.age3;
                        ImageView age3 = (ImageView) AppGlobals.findChildViewById(R.id.age3, view);
                        if (age3 != null) {
                            missingId = R.id.age4;
                            ImageView age4 = (ImageView) AppGlobals.findChildViewById(R.id.age4, view);
                            if (age4 != null) {
                                missingId = R.id.continue1;
                                ImageView continue1 = (ImageView) AppGlobals.findChildViewById(R.id.continue1, view);
                                if (continue1 != null) {
                                    missingId = R.id.layout1;
                                    if (AppGlobals.findChildViewById(R.id.layout1, view) != null) {
                                        missingId = R.id.layout2;
                                        if (AppGlobals.findChildViewById(R.id.layout2, view) != null) {
                                            missingId = R.id.relative_custom_ad;
                                            RelativeLayout relativeCustomAd = (RelativeLayout) AppGlobals.findChildViewById(R.id.relative_custom_ad, view);
                                            if (relativeCustomAd != null) {
                                                missingId = R.id.relative_native;
                                                RelativeLayout relativeNative = (RelativeLayout) AppGlobals.findChildViewById(R.id.relative_native, view);
                                                if (relativeNative != null) {
                                                    missingId = R.id.textView;
                                                    if (AppGlobals.findChildViewById(R.id.textView, view) != null) {
                                                        // The inflated root must be a RelativeLayout, or
                                                        // this cast throws ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        binding = new ActivityAgeSelectionBinding(root, adContainer, age1, age2, age3, age4,
                                                                continue1, relativeCustomAd, relativeNative);
                                                        setContentView(root);

                                                        SharedPreferences sharedPreferences = getSharedPreferences("prefManager", MODE_PRIVATE);

                                                        // In-App Rating
                                                        if (sharedPreferences.getInt(PrefKeys.IN_APP_REVIEW_KEY, 1) == 1) {
                                                            ReviewFactoryProducer factoryProducer = new ReviewFactoryProducer(this);
                                                            // ViewModelLazy obtains the ReviewViewModel from
                                                            // this activity's store through the factory, and
                                                            // getValue creates or reuses it.
                                                            ViewModelLazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ReviewViewModel.class),
                                                                    new ReviewStoreProducer(this), factoryProducer);
                                                            ReviewViewModel viewModel = (ReviewViewModel) viewModelLazy.getValue();
                                                            Log.d("InAppReview", "reviewApp: " + viewModel);
                                                            // Observation is tied to this activity's lifecycle,
                                                            // so ReviewObserver gets updates only while the
                                                            // activity is active.
                                                            viewModel.reviewState.observe(this, new ReviewObserver(this));
                                                        }

                                                        // A single onClick handles all five views, telling
                                                        // them apart by id.
                                                        binding.age1.setOnClickListener(this);
                                                        binding.age2.setOnClickListener(this);
                                                        binding.age3.setOnClickListener(this);
                                                        binding.age4.setOnClickListener(this);
                                                        binding.continue1.setOnClickListener(this);

                                                        new LoadingDialogHelper(this).showTimedLoadingDialog();
                                                        // Returning here is the only way out without
                                                        // throwing; every failed lookup falls through to the
                                                        // exception below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first id that could not be found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding is set in onCreate, which runs before onResume and either sets it or throws.
        NativeAdHelper.loadAds(
                this,
                binding.adContainer,
                binding.relativeNative,
                binding.relativeCustomAd
        );
    }
}
