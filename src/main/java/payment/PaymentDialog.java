/*
 * Shows a full-screen, non-cancelable pack picker whose five prices come from prefs, with built-in
 * defaults, and launches UPI_Activity with the chosen amount, a per-dialog transaction id and a
 * pack number. showDialog must run first: it creates prefs, binds every view, may enqueue a
 * PaymentCallback that later rewrites prefs and calls updatePrices, and preselects the second pack
 * layout. onClick then moves the selection between the title row and four pack layouts, each
 * mapped to one price. The pay button either starts payment or just closes the activity. The
 * selection lives in static fields shared by every instance.
 */
package payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.Payment_Class.UPI_Activity;
import com.synelix.update.random.R;

import java.security.SecureRandom;
import java.util.Random;

import ads.AdsClient;
import ads.PrefKeys;
import ads.PrefManager;

public final class PaymentDialog implements View.OnClickListener {

    public RelativeLayout pack1Layout, pack2Layout, pack3Layout, pack4Layout;
    public TextView titleText, amount1Text, amount2Text, amount3Text,
            amount4Text, payButton;
    public ImageView image3, image4, image2, image1;
    public Dialog dialog;
    /**
     * Static, so the last dialog shown decides these for all instances; transactionId is
     * regenerated on each showDialog call and the other two are rewritten on each pack or title
     * selection.
     */
    public static String transactionId = "", selectedAmount = "", merchantTxnId = "";
    /**
     * Pack number sent to UPI_Activity as "id2"; 8 holds only until showDialog selects pack 3.
     */
    public static int selectedPack = 8;
    /**
     * Display text of the five stored prices; price1 belongs to the title row and price2 to price5
     * to pack layouts 1 to 4.
     */
    public String price1, price2, price3, price4, price5;
    /**
     * Null until showDialog runs, so updatePrices and onClick must not be called before it.
     */
    public PrefManager prefs;
    public final Activity activity;
    /**
     * Written by PaymentCallback from the response's Status; showDialog reads the stored copy, not
     * this field.
     */
    public int status = 0;

    public PaymentDialog(Activity activity) {
        this.activity = activity;
    }

    public final void updatePrices() {

        price1 = String
                .valueOf(prefs.getInt(49, PrefKeys.price1Key));

        price2 = String
                .valueOf(prefs
                        .getInt(69, PrefKeys.price2Key));

        price3 = String
                .valueOf(prefs
                        .getInt(99, PrefKeys.price3Key));

        price4 = String
                .valueOf(prefs
                        .getInt(129, PrefKeys.price4Key));

        price5 = String
                .valueOf(prefs
                        .getInt(299, PrefKeys.price5Key));

        // The title row doubles as the cheapest pack, so its text carries price1 after the
        // localized label.
        titleText.setText((activity.getResources().getText(R.string.make_single_call))
                + " @" + price1);

        amount1Text.setText(price2);
        amount2Text.setText(price3);

        amount3Text.setText(price4);

        amount4Text.setText(price5);

    }

    @SuppressLint("InflateParams")
    public final void showDialog() {
        // Block screenshots and screen recording while the payment screen is shown
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // prefs is created here rather than in the constructor, so nothing may use it before
        // showDialog.
        prefs = new PrefManager(activity);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = activity.getLayoutInflater().inflate(R.layout.payment_dialog, null);
        dialog.setContentView(view);
        // With cancel and outside touches disabled, the close and pay buttons are the exits set up
        // here.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        titleText = dialog
                .findViewById(R.id.tvP);
        amount1Text = dialog.findViewById(R.id.textAmt1);
        amount2Text = dialog.findViewById(R.id.textAmt2);
        amount3Text = dialog.findViewById(R.id.textAmt3);
        amount4Text = dialog.findViewById(R.id.textAmt4);
        payButton = dialog.findViewById(R.id.payNow);
        pack1Layout = dialog
                .findViewById(R.id.payPack1);
        pack2Layout = dialog
                .findViewById(R.id.payPack2);
        pack3Layout = dialog
                .findViewById(R.id.payPack3);
        pack4Layout = dialog
                .findViewById(R.id.payPack4);
        image1 = dialog.findViewById(R.id.img1);
        image2 = dialog.findViewById(R.id.img2);
        image3 = dialog.findViewById(R.id.img3);
        image4 = dialog.findViewById(R.id.img4);

        // The title row is selectable like a pack and is handled by the R.id.tvP case in onClick.
        titleText.setOnClickListener(this);
        // Pricing is fetched while the stored Status reads 0 or was never stored. The callback
        // stores the returned Status and calls updatePrices, which relies on the views bound above.
        if (prefs.getInt(0, "Status") == 0) {
            AdProfileInterface apiService = AdsClient.getRetrofit().create(AdProfileInterface.class);
            apiService.getId("Get_Prediction_Pricing.php?App_ID=com.synelix.update.random")
                    .enqueue(new PaymentCallback(this));
        }
        pack1Layout.setOnClickListener(this);
        pack2Layout.setOnClickListener(this);
        pack3Layout.setOnClickListener(this);
        pack4Layout.setOnClickListener(this);
        dialog.findViewById(R.id.closebtn).setOnClickListener(this);
        payButton.setOnClickListener(this);
        // Transaction id: "929" followed by 10 random alphanumeric characters
        StringBuilder stringBuilder = new StringBuilder(
                "929");
        // SecureRandom supplies the characters, picked from the 62-symbol alphabet below.
        Random random = new SecureRandom();
        final String ALPHA_NUMERIC_STRING = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer randStr = new StringBuffer();
        for (int i = 0; i < 10; i++) {
            // Maps each draw to an index from 0 to 61; for example 125 % 62 = 1 picks 'b', so the
            // id is "929" plus ten such characters, 13 in all.
            int number = random.nextInt(1000000) % ALPHA_NUMERIC_STRING.length();
            char ch = ALPHA_NUMERIC_STRING.charAt(number);
            randStr.append(ch);
        }
        stringBuilder.append(randStr.toString());
        transactionId = stringBuilder.toString();
        // Runs before the first selection so price3 holds stored or default text; a callback
        // arriving later rewrites the labels but not selectedAmount.
        updatePrices();
        ColorStateList blackColor = ColorStateList.valueOf(activity.getResources()
                .getColor(R.color.black));

        // Preselects the second pack layout with the same values as the payPack2 case in onClick:
        // price3, pack2Suffix and pack number 3.
        selectedPack = 3;
        selectedAmount = price3;
        merchantTxnId = transactionId + "_" + PrefKeys.pack2Suffix;
        payButton.setText("Pay "
                + selectedAmount);
        amount2Text.setTextColor(blackColor);
        if (!dialog.isShowing())
            dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        ColorStateList blackColor = ColorStateList.valueOf(activity.getResources()
                .getColor(R.color.black));
        ColorStateList primaryColor = ColorStateList.valueOf(activity.getResources()
                .getColor(R.color.colorPrimary));

        final int id = v.getId();
        // Built on every click but started only in the pay branch.
        Intent upiIntent = new Intent(activity,
                UPI_Activity.class);
        switch (id) {
            case R.id.closebtn:
                if (dialog.isShowing() && dialog != null)
                    dialog.dismiss();
                break;
            case R.id.payNow:

                // When the payment flag in prefs is false, the dialog closes and the activity
                // finishes without starting UPI_Activity.
                if (!prefs
                        .getBoolean(PrefKeys.paymentEnabledKey)) {
                    dialog.dismiss();
                    activity.finish();
                    break;
                }

                // The extras carry the selection as "amount" (price text), "id1" (transaction id
                // with pack suffix) and "id2" (pack number as an int).
                upiIntent.putExtra("amount", selectedAmount);
                upiIntent.putExtra("id1", merchantTxnId);
                upiIntent.putExtra("id2", selectedPack);
                activity.startActivity(upiIntent);
                if (dialog.isShowing() && dialog != null)
                    dialog.dismiss();
                // The host activity is finished right after launching payment rather than left
                // beneath UPI_Activity.
                activity.finish();

                break;

            case R.id.payPack1:
                // Pack layout 1 maps to price2 and pack number 2; in general layout k sends price
                // k+1 and pack number k+1.
                selectedAmount = price2;
                merchantTxnId = transactionId + "_" + PrefKeys.pack1Suffix;
                selectedPack = 2;
                payButton.setText("Pay "
                        + selectedAmount);
                amount1Text.setTextColor(blackColor);
                titleText.setBackgroundResource(R.drawable.ads_whitebg1);
                // Only the selected pack's image uses its "s" drawable; the other three are reset
                // to the plain ones.
                image1.setImageResource(R.drawable.robbie_pack1s);
                image2.setImageResource(R.drawable.robbie_pack2);
                image3.setImageResource(R.drawable.robbie_pack3);
                image4.setImageResource(R.drawable.robbie_pack4);
                amount2Text.setTextColor(primaryColor);
                amount4Text.setTextColor(primaryColor);
                amount3Text.setTextColor(primaryColor);
                titleText.setTextColor(primaryColor);

                break;
            case R.id.payPack2:
                selectedAmount = price3;
                merchantTxnId = transactionId + "_" + PrefKeys.pack2Suffix;
                selectedPack = 3;
                payButton.setText("Pay "
                        + selectedAmount);
                amount2Text.setTextColor(blackColor);
                titleText.setBackgroundResource(R.drawable.ads_whitebg1);
                image1.setImageResource(R.drawable.robbie_pack1);
                image2.setImageResource(R.drawable.robbie_pack2s);
                image3.setImageResource(R.drawable.robbie_pack3);
                image4.setImageResource(R.drawable.robbie_pack4);
                amount1Text.setTextColor(primaryColor);
                amount4Text.setTextColor(primaryColor);
                amount3Text.setTextColor(primaryColor);
                titleText.setTextColor(primaryColor);
                break;

            case R.id.payPack3:
                selectedAmount = price4;
                merchantTxnId = transactionId + "_" + PrefKeys.pack3Suffix;
                selectedPack = 4;
                payButton.setText("Pay "
                        + selectedAmount);
                titleText.setBackgroundResource(R.drawable.ads_whitebg1);
                image1.setImageResource(R.drawable.robbie_pack1);
                image2.setImageResource(R.drawable.robbie_pack2);
                image3.setImageResource(R.drawable.robbie_pack3s);
                image4.setImageResource(R.drawable.robbie_pack4);
                amount2Text.setTextColor(primaryColor);
                amount1Text.setTextColor(primaryColor);
                amount4Text.setTextColor(primaryColor);
                amount3Text.setTextColor(blackColor);
                titleText.setTextColor(primaryColor);
                break;

            case R.id.payPack4:
                selectedAmount = price5;
                merchantTxnId = transactionId + "_" + PrefKeys.pack4Suffix;
                selectedPack = 5;
                payButton.setText("Pay "
                        + selectedAmount);
                amount4Text.setTextColor(blackColor);
                titleText.setBackgroundResource(R.drawable.ads_whitebg1);
                image1.setImageResource(R.drawable.robbie_pack1);
                image2.setImageResource(R.drawable.robbie_pack2);
                image3.setImageResource(R.drawable.robbie_pack3);
                image4.setImageResource(R.drawable.robbie_pack4s);
                amount2Text.setTextColor(primaryColor);
                amount1Text.setTextColor(primaryColor);
                amount3Text.setTextColor(primaryColor);
                titleText.setTextColor(primaryColor);
                break;

            case R.id.tvP:
                selectedAmount = price1;
                // The title row reuses pack1Suffix, the same suffix as pack layout 1, but sends
                // price1 and pack number 1.
                merchantTxnId = transactionId + "_" + PrefKeys.pack1Suffix;
                selectedPack = 1;
                payButton.setText("Pay "
                        + selectedAmount);
                // Only this branch gives the title the bg_btn background; every pack branch
                // restores ads_whitebg1.
                titleText.setBackgroundResource(R.drawable.bg_btn);
                image1.setImageResource(R.drawable.robbie_pack1);
                image2.setImageResource(R.drawable.robbie_pack2);
                image3.setImageResource(R.drawable.robbie_pack3);
                image4.setImageResource(R.drawable.robbie_pack4);
                amount4Text.setTextColor(primaryColor);
                amount2Text.setTextColor(primaryColor);
                amount1Text.setTextColor(primaryColor);
                amount3Text.setTextColor(primaryColor);
                titleText.setTextColor(blackColor);
                break;
        }
    }

}
