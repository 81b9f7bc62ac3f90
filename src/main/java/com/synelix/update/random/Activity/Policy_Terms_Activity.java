/*
 * Gates entry to Start_Activity behind two checkboxes. Accepting with both ticked stores a flag in
 * preferences, opens Start_Activity and closes this screen; declining finishes every activity of
 * the task. onCreate checks the layout, builds the binding, creates the PrefManager and turns two
 * TextViews into tappable links built from HTML anchors around the terms and privacy URLs in
 * PrefKeys.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.l1_2;

import com.synelix.update.random.R;

import base.BaseActivity;

import ads.PrefKeys;
import ads.PrefManager;

import databinding.PolicyTermsBinding;

import views.ViewFinder;

public class Policy_Terms_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate once every view is found; onClick reads both checkboxes through it.
     */
    public PolicyTermsBinding binding;
    /**
     * Created in onCreate; onClick writes the acceptance flag through it.
     */
    public PrefManager prefs;

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_policy_terms, null, false);

        // every view of the layout must be present; the first missing one is reported
        int missingId;
        // As on the other screens, missingId holds the first absent view's id when a break reaches
        // the throw.
        findViews:
        {
            missingId = R.id.acceptBtn;
            Button acceptBtn = (Button) ViewFinder.findChild(R.id.acceptBtn, view);
            if (acceptBtn == null) break findViews;
            missingId = R.id.declineBtn;
            Button declineBtn = (Button) ViewFinder.findChild(R.id.declineBtn, view);
            if (declineBtn == null) break findViews;
            missingId = R.id.first_check;
            CheckBox firstCheck = (CheckBox) ViewFinder.findChild(R.id.first_check, view);
            if (firstCheck == null) break findViews;
            missingId = R.id.policy_check;
            // policy_check and terms_check only have to exist; the binding does not keep them.
            if (ViewFinder.findChild(R.id.policy_check, view) == null) break findViews;
            missingId = R.id.policy_tv;
            TextView policyTv = (TextView) ViewFinder.findChild(R.id.policy_tv, view);
            if (policyTv == null) break findViews;
            missingId = R.id.second_check;
            CheckBox secondCheck = (CheckBox) ViewFinder.findChild(R.id.second_check, view);
            if (secondCheck == null) break findViews;
            missingId = R.id.terms_check;
            if (ViewFinder.findChild(R.id.terms_check, view) == null) break findViews;
            missingId = R.id.terms_tv;
            TextView termsTv = (TextView) ViewFinder.findChild(R.id.terms_tv, view);
            if (termsTv == null) break findViews;

            RelativeLayout root = (RelativeLayout) view;
            binding = new PolicyTermsBinding(root, acceptBtn, declineBtn, firstCheck, policyTv,
                    secondCheck, termsTv);
            setContentView(root);

            prefs = new PrefManager(this);
            binding.termsTv.setClickable(true);
            // LinkMovementMethod makes a tap on the anchor open its URL; without it the link would
            // only be displayed.
            binding.termsTv.setMovementMethod(LinkMovementMethod.getInstance());
            String text2 = "I agree with <a href='" + PrefKeys.termsUrl + "'>Terms of Service </a>";
            // From API 24 the text goes through l1_2.d; older versions use the one-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.termsTv.setText(l1_2.d(text2));
                binding.termsTv.setTextColor(getColor(R.color.white));
                binding.termsTv.setTextSize(14.0f);
            } else {
                binding.termsTv.setText(Html.fromHtml(text2));
                // Context.getColor(int) exists only from API 23, so below that the colour and size
                // keep their layout values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.termsTv.setTextColor(getColor(R.color.white));
                    binding.termsTv.setTextSize(14.0f);
                }
            }
            binding.policyTv.setClickable(true);
            binding.policyTv.setMovementMethod(LinkMovementMethod.getInstance());
            // Same steps as the terms link above, applied to the privacy link.
            String text = "I have read <a href='" + PrefKeys.privacyUrl + "'>Privacy Policy</a>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.policyTv.setText(l1_2.d(text));
                binding.policyTv.setTextColor(getColor(R.color.white));
                binding.policyTv.setTextSize(14.0f);
            } else {
                binding.policyTv.setText(Html.fromHtml(text));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.policyTv.setTextColor(getColor(R.color.white));
                    binding.policyTv.setTextSize(14.0f);
                }
            }
            binding.acceptBtn.setOnClickListener(this);
            binding.declineBtn.setOnClickListener(this);
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.declineBtn) {
            // finishAffinity finishes this activity together with those below it in the same task.
            finishAffinity();
        } else if (view.getId() == R.id.acceptBtn) {
            // Both boxes must be ticked; if either is clear, a toast is shown and nothing is
            // stored.
            if (!binding.firstCheck.isChecked() || !binding.secondCheck.isChecked()) {
                Toast.makeText(this, "Select Above Options to Continue", Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag is written under "accept" with fixed text before the next screen starts.
            prefs.putString("accept", "policy accepted");
            startActivity(new Intent(this, Start_Activity.class));
            // finish removes this screen, so Back from Start_Activity does not return here.
            finish();

        }
    }
}
