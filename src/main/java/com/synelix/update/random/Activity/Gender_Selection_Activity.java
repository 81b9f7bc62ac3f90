/*
 * Presents a two-choice gender screen. Continue proceeds only after one image has been tapped,
 * then calls AdManager.showNextInterstitial with a b_2 object that carries an intent for
 * Status_Selection_Activity. onCreate checks the layout, builds the binding, wires the listeners
 * and creates the PrefManager. onResume reads both binding and prefs, so it depends on onCreate
 * having completed. On each resume, native ads are loaded into the binding's containers, and the
 * stored purchase flag chooses between rewriting an expiry date from the package id and requesting
 * payment information for the stored user id.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.f2_2;

import com.applovin.impl.mediation.debugger.ui.f.b_2;
import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.R;

import base.BaseActivity;

import app.events.PaymentCheckCallback;

import java.util.Calendar;
import java.util.Objects;

import ads.AdManager;
import ads.AdsClient;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;
import ads.PrefKeys;
import ads.PrefManager;

import databinding.GenderSelectionBinding;

import views.ViewFinder;

public class Gender_Selection_Activity extends BaseActivity {

    /**
     * Assigned only after every required view is found; if a view is missing, onCreate throws
     * instead, so onResume never sees it unset.
     */
    public GenderSelectionBinding binding;
    public PrefManager prefs;
    /**
     * Read from preferences on the purchased path of onResume; the default "0" means no package,
     * and updateExpiryDate acts only on the values "1" to "5".
     */
    public String packageId, expiryDate;
    public int pendingCount=0;
    /**
     * Stays empty until a stored id is read; the unpaid path in onResume sends its request only
     * when this is non-empty.
     */
    public String userId="";
    /**
     * Set by either gender image and never cleared, so after the first tap the continue button
     * always proceeds.
     */
    public boolean genderSelected = false;


    @Override
    public final void onResume() {
        super.onResume();
        // Ads are requested on every resume, not only at creation, into the containers kept by the
        // binding.
        NativeAdHelper.loadAds(Gender_Selection_Activity.this,
                binding.adContainer, binding.relativeNative,
                binding.relativeCustomAd);
        // The purchase flag picks the branch: a purchased user gets the expiry recalculated,
        // anyone else gets the payment check.
        if (prefs.getBoolean(PrefKeys.purchasedKey)) {
            packageId = prefs.getString("PKDG_ID", "0");
            expiryDate = prefs.getString("ExDate", "");

            // A missing key yields the default "0" and skips the update, so updateExpiryDate runs
            // only with a stored package id.
            if (!Objects.equals(packageId, "0")) {
                updateExpiryDate();

            }
        }

        else{
            // The check runs only with a known user id; the reply goes to a PaymentCheckCallback
            // that holds this activity.
            if(!userId.equals("")) {
                AdProfileInterface service = AdsClient.getRetrofit().create(AdProfileInterface.class);
                // The query carries UserID with the stored id and pkg with this app's package
                // name, for example "GetOnlinePaymentInfo.php?UserID=42&pkg=" followed by the
                // package name.
                String endpoint = "GetOnlinePaymentInfo.php" + "?UserID=" +
                        userId + "&pkg=" + getPackageName();
                service.getId(endpoint).enqueue(new PaymentCheckCallback(Gender_Selection_Activity.this));
        }
            else {
                // With no id yet, an f2_2 task is started on a new thread and the stored id is
                // read again at once; whatever that read finds is what the next resume uses.
                new Thread(new f2_2(Gender_Selection_Activity.this, 8)).start();
                userId=prefs.getString(PrefKeys.userIdKey, "");
            }
        }

    }

    /**
     * Stores a new expiry date, counted from today by the length of the purchased package.
     */
    public final void updateExpiryDate() {
        // Every branch has the same guard (purchase flag set and expiryDate non-empty) and differs
        // only in days added: "1" adds 7, "2" 30, "3" 90, "4" 180 and "5" 365. Any other id writes
        // nothing. Calendar.add carries the overflow into month and year.
        Calendar c = Calendar.getInstance();
        String newdate = "";
        if (packageId.equals("1") && prefs.getBoolean(PrefKeys.purchasedKey) && !expiryDate.equals("")){
            c.add(Calendar.DAY_OF_MONTH, 7);
            int year  = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;  // want 1..12 instead of 0..11
            int day   = c.get(Calendar.DAY_OF_MONTH);
            // A month below 10 gets a leading zero so the month always takes two digits; month 3
            // with day 15 gives the year followed by "0315".
            if (month<10)
                newdate = String.valueOf(year) + "0" + String.valueOf(month) +String.valueOf(day);
            else
                newdate = String.valueOf(year) + String.valueOf(month) +String.valueOf(day);
            // The result is stored under the key "expirydate" in the shared preferences.
            prefs.putString("expirydate",newdate);
        }else
        if (packageId.equals("2") && prefs.getBoolean(PrefKeys.purchasedKey) && !expiryDate.equals("")){
            c.add(Calendar.DAY_OF_MONTH, 30);
            int year  = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;  // want 1..12 instead of 0..11
            int day   = c.get(Calendar.DAY_OF_MONTH);
            if (month<10)
                newdate = String.valueOf(year) + "0" + String.valueOf(month) +String.valueOf(day);
            else
                newdate = String.valueOf(year) + String.valueOf(month) +String.valueOf(day);
            prefs.putString("expirydate",newdate);
        }else
        if (packageId.equals("3") && prefs.getBoolean(PrefKeys.purchasedKey) && !expiryDate.equals("")){
            c.add(Calendar.DAY_OF_MONTH, 90);
            int year  = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;  // want 1..12 instead of 0..11
            int day   = c.get(Calendar.DAY_OF_MONTH);
            if (month<10)
                newdate = String.valueOf(year) + "0" + String.valueOf(month) +String.valueOf(day);
            else
                newdate = String.valueOf(year) + String.valueOf(month) +String.valueOf(day);
            prefs.putString("expirydate",newdate);
        }else
        if (packageId.equals("4") && prefs.getBoolean(PrefKeys.purchasedKey) && !expiryDate.equals("")){
            c.add(Calendar.DAY_OF_MONTH, 180);
            int year  = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;  // want 1..12 instead of 0..11
            int day   = c.get(Calendar.DAY_OF_MONTH);
            if (month<10)
                newdate = String.valueOf(year) + "0" + String.valueOf(month) +String.valueOf(day);
            else
                newdate = String.valueOf(year) + String.valueOf(month) +String.valueOf(day);
            prefs.putString("expirydate",newdate);
        }else
        if (packageId.equals("5") && prefs.getBoolean(PrefKeys.purchasedKey) && !expiryDate.equals("")){
            c.add(Calendar.DAY_OF_MONTH, 365);
            int year  = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;  // want 1..12 instead of 0..11
            int day   = c.get(Calendar.DAY_OF_MONTH);
            if (month<10)
                newdate = String.valueOf(year) + "0" + String.valueOf(month) +String.valueOf(day);
            else
                newdate = String.valueOf(year) + String.valueOf(month) +String.valueOf(day);
            prefs.putString("expirydate",newdate);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root view itself can be cast and passed to
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_gender_selection, null, false);

        // every view of the layout must be present; the first missing one is reported
        int missingId;
        // A break from this labelled block jumps straight to the exception below, with missingId
        // naming the view; a complete pass ends in the return, so the throw runs only when a view
        // is absent.
        findViews:
        {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChild(R.id.adContainer, view);
            if (adContainer == null) break findViews;
            missingId = R.id.ads_FrameLayout;
            // ads_FrameLayout, relout and textView are only checked for presence; the binding does
            // not keep them.
            if (ViewFinder.findChild(R.id.ads_FrameLayout, view) == null) break findViews;
            missingId = R.id.btnContinue;
            ImageView btnContinue = (ImageView) ViewFinder.findChild(R.id.btnContinue, view);
            if (btnContinue == null) break findViews;
            missingId = R.id.female;
            ImageView female = (ImageView) ViewFinder.findChild(R.id.female, view);
            if (female == null) break findViews;
            missingId = R.id.male;
            ImageView male = (ImageView) ViewFinder.findChild(R.id.male, view);
            if (male == null) break findViews;
            missingId = R.id.relative_custom_ad;
            RelativeLayout relativeCustomAd = (RelativeLayout) ViewFinder.findChild(R.id.relative_custom_ad, view);
            if (relativeCustomAd == null) break findViews;
            missingId = R.id.relative_native;
            RelativeLayout relativeNative = (RelativeLayout) ViewFinder.findChild(R.id.relative_native, view);
            if (relativeNative == null) break findViews;
            missingId = R.id.relout;
            if (ViewFinder.findChild(R.id.relout, view) == null) break findViews;
            missingId = R.id.textView;
            if (ViewFinder.findChild(R.id.textView, view) == null) break findViews;

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            binding = new GenderSelectionBinding(root, adContainer, btnContinue, female, male,
                    relativeCustomAd, relativeNative);

            setContentView(root);

            binding.male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping male shows the highlighted male image and the plain female one; the
                    // female listener mirrors this, so only the last choice stays highlighted.
                    binding.male.setImageResource(R.drawable.robbie_male1);
                    binding.female.setImageResource(R.drawable.robbie_femlae);
                    genderSelected = true;
                }
            });

            binding.female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.male.setImageResource(R.drawable.robbie_male);
                    binding.female.setImageResource(R.drawable.robbie_femlae1);
                    genderSelected = true;
                }
            });
            binding.btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a choice, only a short toast is shown and the screen stays open.
                    if (genderSelected) {

                    // The intent is not started here; it is handed to b_2 together with the
                    // activity, and that object is what showNextInterstitial receives.
                    Intent intent = new Intent(Gender_Selection_Activity.this, Status_Selection_Activity.class);
                    // Inside this anonymous listener "this" is the listener, so the activity is
                    // named explicitly for both the interstitial and the callback.
                    AdManager.showNextInterstitial(Gender_Selection_Activity.this,
                            new b_2(Gender_Selection_Activity.this, 3, intent));
                    }else {
                        Toast.makeText(Gender_Selection_Activity.this,
                                "Please select Gender..!", Toast.LENGTH_SHORT).show();

                    }
                }
            });

            // prefs is created only here, after the view check has passed; onResume reads it,
            // which works because onResume follows onCreate.
            prefs=new PrefManager(Gender_Selection_Activity.this);
            // An empty stored user id starts the same f2_2 task that onResume uses; userId is then
            // read whether or not that task has stored anything yet.
            if(prefs.getString(PrefKeys.userIdKey,"").equals("")){
                new Thread(new f2_2(Gender_Selection_Activity.this, 8)).start();
            }
            userId=prefs.getString(PrefKeys.userIdKey, "");
            // The timed loading dialog is the last step of a successful setup.
            new LoadingDialogHelper(Gender_Selection_Activity.this).showTimedLoadingDialog();
            return;
        }
        // Reached only through a break; getResourceName turns the id into its "package:id/name"
        // form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }
}
