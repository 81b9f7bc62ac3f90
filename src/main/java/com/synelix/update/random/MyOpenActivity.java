/*
 * Entry activity for a VIEW deep link. When the link's issuccess parameter is "true" and the
 * stored paid amount reaches the week price value, it marks the purchase, stores an expiry string
 * for whichever plan price the amount matches, and opens Payment_Success_Activity. Any other
 * launch, a failed check or an exception opens Splash and finishes this activity. The window is
 * set secure before the layout is shown.
 */
package com.synelix.update.random;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.synelix.update.random.AdsClass.Splash;
import com.synelix.update.random.Payment_Class.Payment_Success_Activity;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Objects;

import ads.PrefKeys;
import ads.PrefManager;

public class MyOpenActivity extends BaseActivity {
    public PrefManager prefManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_myopen_app);

        prefManager = new PrefManager(this);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        try {
            // Launches that are not ACTION_VIEW, or that carry no data, go straight to Splash.
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                String param1 = data.getQueryParameter("issuccess");

                Log.d("DeepLink", "Param1: " + param1);
                // amtpaid is stored as a string and parsed as a double with "0" as its default; a
                // string that cannot be parsed throws NumberFormatException, which the catch below
                // turns into the Splash path.
                if (Objects.equals(param1, "true") && Double.parseDouble(prefManager.getString("amtpaid", "0")) >= prefManager.getInt(12, PrefKeys.PRICE_WEEK_KEY)) {
                    // The purchase flag is written before the plan is matched, so an amount equal
                    // to none of the five plan values leaves it true while expirydate stays
                    // unchanged.
                    prefManager.putBoolean(PrefKeys.PURCHASED_KEY, true);
                    Calendar cal = Calendar.getInstance();

                    // The plan is chosen by exact equality between the parsed amount and each
                    // stored price value, checked in order: week (7 days), month (30), 3 months
                    // (90), 6 months (180), year (365).
                    if (Double.parseDouble(prefManager.getString("amtpaid", "0")) == prefManager.getInt(12, PrefKeys.PRICE_WEEK_KEY)) {
                        cal.add(Calendar.DATE, 7);

                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        // The parts are concatenated with no separator or zero padding, with the
                        // month counted from 1: month 3 and day 7 give "37" after the year digits.
                        String finalExpiryDate = String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
                        prefManager.putString("expirydate", finalExpiryDate);

                    } else if (Double.parseDouble(prefManager.getString("amtpaid", "0")) == prefManager.getInt(49, PrefKeys.PRICE_MONTH_KEY)) {

                        cal.add(Calendar.DATE, 30);

                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        String finalExpiryDate = String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
                        prefManager.putString("expirydate", finalExpiryDate);

                    } else if (Double.parseDouble(prefManager.getString("amtpaid", "0")) == prefManager.getInt(129, PrefKeys.PRICE_3_MONTHS_KEY)) {
                        cal.add(Calendar.DATE, 90);

                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        String finalExpiryDate = String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
                        prefManager.putString("expirydate", finalExpiryDate);

                    } else if (Double.parseDouble(prefManager.getString("amtpaid", "0")) == prefManager.getInt(199, PrefKeys.PRICE_6_MONTHS_KEY)) {
                        cal.add(Calendar.DATE, 180);

                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        String finalExpiryDate = String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
                        prefManager.putString("expirydate", finalExpiryDate);

                    } else if (Double.parseDouble(prefManager.getString("amtpaid", "0")) == prefManager.getInt(499, PrefKeys.PRICE_YEAR_KEY)) {
                        cal.add(Calendar.DATE, 365);

                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        String finalExpiryDate = String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
                        prefManager.putString("expirydate", finalExpiryDate);

                    }

                    // This branch does not call finish, so this activity stays on the back stack,
                    // unlike the three Splash branches.
                    startActivity(new Intent(MyOpenActivity.this, Payment_Success_Activity.class));
                    Log.d("TAG", "Splash 4 called..! ");

                } else {
                    startActivity(new Intent(MyOpenActivity.this, Splash.class));
                    Log.d("TAG", "Splash 1 called..! ");
                    finish();
                }
            } else {
                startActivity(new Intent(MyOpenActivity.this, Splash.class));
                Log.d("TAG", "Splash 2 called..! ");
                finish();
            }
        } catch (Exception e) {
            startActivity(new Intent(MyOpenActivity.this, Splash.class));
            Log.d("TAG", "Splash 3 called..! ");
            finish();
        }
    }
}
