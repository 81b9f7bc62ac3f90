/*
 * Shows the offer image loaded from PrefKeys.offerImageUrl and opens a PaymentDialog when the
 * get-offer button is tapped. On start it covers the screen with a loading dialog for two seconds.
 * Native ads are requested in onResume, so they are asked for again each time the screen comes
 * back to the front.
 */
package com.synelix.update.random.Payment_Class;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.synelix.update.random.R;

import ads.LoadingDialogHelper;
import ads.NativeAdHelper;
import ads.PrefKeys;

import base.BaseActivity;

import payment.PaymentDialog;

/**
 * Offer screen of the user list: the offer shown on the start screen, leading to the pack picker.
 */
public class ng_OfferActivity extends BaseActivity {
    /** Closed by DismissDialogTask. */
    public static LoadingDialogHelper progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ng_offer);
        Glide.with(this).load(PrefKeys.offerImageUrl).into((ImageView) findViewById(R.id.offerImage));
        findViewById(R.id.btnGetOffer).setOnClickListener(v -> new PaymentDialog(this).showDialog());
        // The dialog is kept in the static field so that DismissDialogTask, posted 2000 ms later
        // on this thread's handler, can reach it and close it.
        progressDialog = new LoadingDialogHelper(this);
        progressDialog.showLoadingDialog();
        new Handler().postDelayed(new DismissDialogTask(), 2000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdHelper.loadAds(this, (FrameLayout) findViewById(R.id.adContainer),
                (RelativeLayout) findViewById(R.id.relative_native), (RelativeLayout) findViewById(R.id.relative_custom_ad));
    }
}
