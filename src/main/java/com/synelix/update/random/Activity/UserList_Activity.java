/*
 * Shows a screen with a horizontal RecyclerView and two image buttons, held in an og0 object built
 * from the required views. onCreate creates the PrefManager, sets the static PrefKeys.isFirstRun
 * from the stored STATUS_KEY flag, configures the RecyclerView, and registers this activity as the
 * click listener for two of the holder's views. onResume reloads ads into three holder views on
 * every return to the foreground. onClick uses prefs to choose the next activity for btnBoys and
 * opens a PaymentDialog for btnGirls. Because prefs and the holder are only assigned in onCreate,
 * both later callbacks depend on it.
 */
package com.synelix.update.random.Activity;

import app.core.AppGlobals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.google.android.gms.internal.ads.og0;
import com.synelix.update.random.R;
import com.synelix.update.random.Payment_Class.ng_OfferActivity;

import base.BaseActivity;

import ads.LoadingDialogHelper;
import ads.NativeAdHelper;
import ads.PrefKeys;
import ads.PrefManager;

import payment.PaymentDialog;

public class UserList_Activity extends BaseActivity implements View.OnClickListener {

    public og0 userListBinding;
    /**
     * Created in onCreate and read again in onClick, so clicks see the same PrefManager instance.
     */
    public PrefManager prefs;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_user_list, null, false);
        FrameLayout adContainer = (FrameLayout) requireView(R.id.adContainer, root);
        RelativeLayout adsFrameLayout = (RelativeLayout) requireView(R.id.ads_FrameLayout, root);
        ImageView btnBoys = (ImageView) requireView(R.id.btnBoys, root);
        ImageView btnGirls = (ImageView) requireView(R.id.btnGirls, root);
        RecyclerView recyclerView = (RecyclerView) requireView(R.id.recyclerViewa, root);
        RelativeLayout customAd = (RelativeLayout) requireView(R.id.relative_custom_ad, root);
        RelativeLayout nativeAd = (RelativeLayout) requireView(R.id.relative_native, root);
        ImageView vCall = (ImageView) requireView(R.id.vCall, root);
        userListBinding = new og0((RelativeLayout) root, adContainer, adsFrameLayout, btnBoys, btnGirls, recyclerView,
                customAd, nativeAd, vCall);
        setContentView(root);
        prefs = new PrefManager(this);
        try {
            // isFirstRun is the negation of the stored STATUS_KEY boolean. Any exception from the
            // read falls back to true, the same result as a stored false. The field is static and
            // shared, so this value is also seen outside this activity.
            PrefKeys.isFirstRun = !(prefs.getBoolean(PrefKeys.STATUS_KEY));
        } catch (Exception e) {
            PrefKeys.isFirstRun = true;
        }

        ((RecyclerView) userListBinding.o).setHasFixedSize(true);
        // Scrolls horizontally and is not reversed, so items are laid out from the start edge.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(UserList_Activity.this, LinearLayoutManager.HORIZONTAL, false);
        ((RecyclerView) userListBinding.o).setLayoutManager(horizontalLayoutManager);
        new u_2().a((RecyclerView) userListBinding.o);


        ((ImageView) userListBinding.d).setOnClickListener(this);
        ((ImageView) userListBinding.n).setOnClickListener(this);
        new LoadingDialogHelper(this).showTimedLoadingDialog();

    }


    @Override
    public final void onResume() {
        super.onResume();
        // The three holder fields are cast to the FrameLayout and RelativeLayout types that
        // loadAds takes; a field holding another view type would fail here at runtime.
        NativeAdHelper.loadAds(this, (FrameLayout) userListBinding.b, (RelativeLayout) userListBinding.q,
                (RelativeLayout) userListBinding.p);

    }

    // Finds a child view of the inflated layout, failing when the layout lacks it.
    private static View requireView(int id, View root) {
        View found = AppGlobals.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBoys:
                // A stored int of 0, read with these arguments, leads to
                // Connecting_FakeCall_Activity; any other value leads to ng_OfferActivity. Both
                // branches call finish, so Back does not return to this list.
                if (prefs.getInt(1, "Status") == 0) {
                    startActivity(new Intent(UserList_Activity.this, Connecting_FakeCall_Activity.class));
                    finish();
                } else {
                    startActivity(new Intent(UserList_Activity.this, ng_OfferActivity.class));
                    finish();
                }
                break;
            case R.id.btnGirls:
                // Opens the dialog over this screen without finishing it. Clicks on any other view
                // id fall through the switch and do nothing.
                new PaymentDialog(this).showDialog();
                break;
        }
    }
}
