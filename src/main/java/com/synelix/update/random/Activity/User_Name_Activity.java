/*
 * Collects a user name and pre-fills the field with a random seven-character letters-and-digits
 * string when it is empty. onCreate builds a UserNameBinding from the required views, sets the
 * shared static PrefKeys.isFirstRun to true, fills the name, attaches a
 * User_Name_Activity$ContinueClickListener built with this activity, and shows the timed loading
 * dialog. onResume reloads ads into the binding's containers on each return to the foreground.
 */
package com.synelix.update.random.Activity;

import app.core.AppGlobals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.synelix.update.random.R;

import base.BaseActivity;

import java.util.Random;

import ads.AdManager;
import ads.LoadingDialogHelper;
import ads.NativeAdHelper;
import ads.PrefKeys;

import databinding.UserNameBinding;

public class User_Name_Activity extends BaseActivity {
    public UserNameBinding userName;
   @Override
   public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       View root = getLayoutInflater().inflate(R.layout.activity_user_name, null, false);
       FrameLayout adContainer = (FrameLayout) requireView(R.id.adContainer, root);
       requireView(R.id.ads_FrameLayout, root);
       ImageView continueButton = (ImageView) requireView(R.id.contiBtn, root);
       EditText nameInput = (EditText) requireView(R.id.edtName, root);
       RelativeLayout customAd = (RelativeLayout) requireView(R.id.relative_custom_ad, root);
       RelativeLayout nativeAd = (RelativeLayout) requireView(R.id.relative_native, root);
       userName = new UserNameBinding((RelativeLayout) root, adContainer, continueButton, nameInput, customAd, nativeAd);
       setContentView(root);
       // Set to true on every creation of this screen, whatever value another activity left in the
       // shared static field.
       PrefKeys.isFirstRun = true;
       Random r = new Random();
       StringBuffer sb = new StringBuffer();
       int NamesLength = 7;
       String alpha = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
       // r.nextInt(1000000) % 62 gives an index from 0 to 61 into the 62-character alphabet. For
       // example, a draw of 123456 gives 123456 % 62 = 14, which picks 'o'. Seven draws give a
       // seven-character name.
       for (int i = 0; i < NamesLength; i++) {
           sb.append(alpha.charAt(r.nextInt(1000000)%62));
       }
       String randomName = sb.toString();
       // Only an empty field is overwritten, so any text the field already holds is kept.
       if (userName.nameInput.getText().toString().equalsIgnoreCase("")) {
           userName.nameInput.setText(randomName);
       }
       // The listener is given this activity, so it can read userName when continue is tapped.
       userName.continueButton.setOnClickListener(new User_Name_Activity$ContinueClickListener(this));
       new LoadingDialogHelper(this).showTimedLoadingDialog();

   }
    @Override
    public final void onResume() {
        super.onResume();
        NativeAdHelper.loadAds(this, userName.adContainer, userName.nativeAd, userName.customAd);

    }

    // Finds a child view of the inflated layout, failing when the layout lacks it.
    private static View requireView(int id, View root) {
        View found = AppGlobals.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
