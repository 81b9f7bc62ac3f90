package com.synelix.update.random.Payment_Class;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.f2_2;

import com.synelix.update.random.Activity.Connecting_FakeCall_Activity;
import com.synelix.update.random.Activity.Start_Activity;
import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.R;

import ads.AdsClient;
import ads.PrefKeys;
import ads.PrefManager;

import base.BaseActivity;

import databinding.ActivityUpiBinding;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ViewLookup;

import util.ToastHelper;

public class UPI_Activity extends BaseActivity implements View.OnClickListener {
    public String upiIds = "";
    public ActivityUpiBinding binding;
    public String amount;
    public String payeeName;
    public static int productId;
    public String upiId;
    public PrefManager prefs;
    public static Uri paymentUri;
    public UPI_Activity activity;
    public String packageName;

    public static Uri buildUpiUri(String payeeName, String upiId, String note,
                                  String amount) {
        return new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", payeeName)
                .appendQueryParameter("tn", note)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();
    }



    public int paymentStatus=0;
    public final void reportPaymentStatus(String status) {
        if (status.equals("Success")&&productId>0) {
            prefs.putBoolean(PrefKeys.IS_PAID, true);
            paymentStatus=1;
        } else {
            paymentStatus=0;
        }
        if(prefs.getString(PrefKeys.USER_ID,"").equals(""))
        {
            new Thread(new f2_2(this, 8)).start();
        }
        AdProfileInterface profileInterface = AdsClient.getRetrofit().create(AdProfileInterface.class);

        Call<Object> call = profileInterface.getId("save_payment_data.php?status="+paymentStatus+"&Amount="+amount+"&App_ID="+packageName+"&PKDG_ID="+productId+"&UPI_ID="+upiId+"&Country="+prefs.getString(PrefKeys.COUNTRY,"blank")+"&State="+prefs.getString(PrefKeys.STATE,"blank")+"&City="+prefs.getString(PrefKeys.CITY,"blank")+"&UserID="+prefs.getString(PrefKeys.USER_ID,"blank"));
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(status.equals("Success"))
                {
                    startActivity(new Intent(UPI_Activity.this, Connecting_FakeCall_Activity.class).putExtra("nameletter", "v"));
                    finish();
                }
                else{
                    finish();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if(status.equals("Success"))
                {
                    startActivity(new Intent(UPI_Activity.this, Connecting_FakeCall_Activity.class).putExtra("nameletter", "v"));
                    finish();
                }
                else{
                    finish();
                }
            }
        });

    }


    public final void openUpiChooser(String amount, String upiId, String payeeName) {

        if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 1) {

            String tid = "TID" + System.currentTimeMillis();
            Uri uri = new Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .appendQueryParameter("pa", upiId+"%26m")
                    .appendQueryParameter("pn", payeeName)
                    .appendQueryParameter("tn", tid)
				  	.appendQueryParameter("mc", "")
					.appendQueryParameter("tr", tid)
                    .appendQueryParameter("am", amount)
                    .appendQueryParameter("cu", "INR")
                    .appendQueryParameter("url", "")
                    .build();

            Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
            upiPayIntent.setData(uri);

            Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");

            if (chooser.resolveActivity(activity.getPackageManager()) != null) {
                chooser.setPackage(null);
                activity.startActivityForResult(chooser, 0);
            } else {
                try {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View layout = inflater.inflate(R.layout.designer_layout, null);
                    LinearLayout bgCard = layout.findViewById(R.id.toast_background_type);
                    TextView tv = layout.findViewById(R.id.toast_message);
                    ImageView iv = layout.findViewById(R.id.toast_icon);
                    bgCard.setBackground(activity.getResources().getDrawable(R.drawable.info_background));
                    tv.setText("No UPI app found, please install one to continue");
                    iv.setImageResource(R.drawable.ic_info);
                    Toast toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.BOTTOM, 0, 20);

                    toast.setView(layout);
                    toast.show();
                } catch (Exception e) {
                    Log.e("ContentValues", "Info: ", e);
                    ToastHelper.show(0, activity, String.valueOf(e));
                }
            }
        } else {

            openWebCheckout();

        }
    }

    public final void parseUpiResponse(ArrayList<String> response) {


        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isInternetPresent = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                // Internet Available
                isInternetPresent = activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();
            }
        }
        if (isInternetPresent) {
            String status = "";
            String response_text = "";
            String txnRef = "";

            response_text = response.get(0);
            if (response_text == null) {
                response_text = "discard";
            }
            String[] res = response_text.split("&");
            for (int i = 0; i < res.length; i++) {
                String equalStr[] = res[i].split("=");
                if (equalStr.length >= 2) {
                    if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                        txnRef = equalStr[1];
                    }
                }

            }

            if (status.equals("success")) {
                ToastHelper.showSuccess(activity, "Transaction successful.");
                ToastHelper.showSuccess(activity, "YOUR ORDER HAS BEEN PLACED\n THANK YOU AND ORDER AGAIN");
                reportPaymentStatus("Success");
            } else {
                ToastHelper.show(1, activity, "Payment cancelled by user.");

                reportPaymentStatus("Payment cancelled");
            }
        } else {
            ToastHelper.show(1, activity, "Internet connection is not available. Please check and try again.");
        }
    }

    public final void openWebCheckout() {
        try {
            String url = System.getProperty("app.url.checkout", "https://payments.example/Checkout.php");
            prefs.putString("amtpaid", amount);
            String serverUrl = prefs.getString(PrefKeys.CHECKOUT_URL, System.getProperty("app.url.checkout", "https://payments.example/Checkout.php")).trim();
            if (serverUrl != null && !serverUrl.equals("")) {
                url = serverUrl;
            }
            Uri uri = Uri.parse((!url.startsWith("http") ? "https://" + url : url) + "?pkg=" + getPackageName() + "&amt=" + amount + "&appid=env" + PrefKeys.APP_ID + "&UserID=" + prefs.getString(PrefKeys.USER_ID, ""));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        } catch (Exception e) {
            startActivity(new Intent(UPI_Activity.this, Start_Activity.class));
            finish();
        }

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (RESULT_OK == resultCode || resultCode == 11) {
                    if (data != null) {
                        String responseText = data.getStringExtra("response");
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add(responseText);
                        parseUpiResponse(dataList);
                    } else {
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add("nothing");
                        parseUpiResponse(dataList);
                    }
                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    parseUpiResponse(dataList);
                }


                break;

        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_gpay ) {
            String tr = "TID" + System.currentTimeMillis();

            if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 1) {
                paymentUri = buildUpiUri(payeeName, upiId, tr, amount);
                try {
                    Intent pay = new Intent(Intent.ACTION_VIEW);
                    pay.setData(paymentUri);
                    pay.setPackage("com.google.android.apps.nbu.paisa.user");
                    startActivityForResult(pay, 0);

                } catch (Exception e) {
                    openUpiChooser(amount, upiId, payeeName);
                }
            } else {
                openWebCheckout();
            }
        } else if (v.getId() == R.id.rel_paytm ) {
            String tr = "TID" + System.currentTimeMillis();

            if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 1) {
                paymentUri = buildUpiUri(payeeName, upiId, tr, amount);
                try {
                    Intent pay = new Intent(Intent.ACTION_VIEW);
                    pay.setData(paymentUri);
                    pay.setPackage("net.one97.paytm");
                    startActivityForResult(pay, 0);
                } catch (Exception e) {
                    openUpiChooser(amount, upiId, payeeName);
                }
            } else {
                openWebCheckout();
            }
        } else if (v.getId() == R.id.rel_phonepay ) {
            String tr = "TID" + System.currentTimeMillis();

            if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 1) {
                paymentUri = buildUpiUri(payeeName, upiId, tr, amount);
                try {
                    Intent pay = new Intent(Intent.ACTION_VIEW);
                    pay.setData(paymentUri);
                    pay.setPackage("com.phonepe.ap");
                    startActivity(pay);
                    startActivityForResult(pay, 0);

                } catch (Exception e) {
                    openUpiChooser(amount, upiId, payeeName);
                }
            } else {
                openWebCheckout();
            }
        } else if (v.getId() == R.id.rel_upi) {
            if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 1) {
                openUpiChooser(amount, upiId, payeeName);
            } else {
                openWebCheckout();
            }

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_upi, null, false);
        ImageView backV = (ImageView) ViewLookup.findChildView(R.id.backV, root);
        TextView paymentText = (TextView) ViewLookup.findChildView(R.id.paymentText, root);
        RelativeLayout relGpay = (RelativeLayout) ViewLookup.findChildView(R.id.rel_gpay, root);
        RelativeLayout relPaytm = (RelativeLayout) ViewLookup.findChildView(R.id.rel_paytm, root);
        RelativeLayout relPhonepay = (RelativeLayout) ViewLookup.findChildView(R.id.rel_phonepay, root);
        RelativeLayout relUpi = (RelativeLayout) ViewLookup.findChildView(R.id.rel_upi, root);
        View viewd1 = ViewLookup.findChildView(R.id.viewd1, root);
        View viewd2 = ViewLookup.findChildView(R.id.viewd2, root);
        View viewd3 = ViewLookup.findChildView(R.id.viewd3, root);

        // The layout must contain every view of the screen; the first missing one is reported
        int missingId = 0;
        if (backV == null) {
            missingId = R.id.backV;
        } else if (ViewLookup.findChildView(R.id.bhimupi, root) == null) {
            missingId = R.id.bhimupi;
        } else if (ViewLookup.findChildView(R.id.gpay, root) == null) {
            missingId = R.id.gpay;
        } else if (paymentText == null) {
            missingId = R.id.paymentText;
        } else if (ViewLookup.findChildView(R.id.paytm, root) == null) {
            missingId = R.id.paytm;
        } else if (ViewLookup.findChildView(R.id.reL_phone, root) == null) {
            missingId = R.id.reL_phone;
        } else if (relGpay == null) {
            missingId = R.id.rel_gpay;
        } else if (relPaytm == null) {
            missingId = R.id.rel_paytm;
        } else if (relPhonepay == null) {
            missingId = R.id.rel_phonepay;
        } else if (relUpi == null) {
            missingId = R.id.rel_upi;
        } else if (ViewLookup.findChildView(R.id.text1, root) == null) {
            missingId = R.id.text1;
        } else if (ViewLookup.findChildView(R.id.text2, root) == null) {
            missingId = R.id.text2;
        } else if (ViewLookup.findChildView(R.id.text3, root) == null) {
            missingId = R.id.text3;
        } else if (ViewLookup.findChildView(R.id.text4, root) == null) {
            missingId = R.id.text4;
        } else if (viewd1 == null) {
            missingId = R.id.viewd1;
        } else if (viewd2 == null) {
            missingId = R.id.viewd2;
        } else if (viewd3 == null) {
            missingId = R.id.viewd3;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ActivityUpiBinding(rootLayout, backV, paymentText, relGpay, relPaytm, relPhonepay, relUpi,
                viewd1, viewd2, viewd3);

        setContentView(rootLayout);
        activity = this;
        prefs = new PrefManager(this);
        paymentStatus=prefs.getInt(1, "Status");
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("amount");
            intent.getStringExtra("id1");
            productId = intent.getIntExtra("id2", 0);
        } else {
            finish();
        }
        prefs.putString( "amtpaid",amount);
        binding.paymentText.setText("Pay only " + amount + "\n To talk with hot girls");
        StringBuilder stringBuilder = new StringBuilder("930");
        String AB = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int iterator = 0; iterator < 10; iterator++) {
            int number = random.nextInt(1000000);
            char ch = AB.charAt(number % AB.length());
            stringBuffer.append(ch);
        }
        payeeName = stringBuilder.append(stringBuffer.toString()).toString();
        packageName=activity.getApplication().getPackageName();

        upiIds = prefs.getString(PrefKeys.UPI_IDS, "merchant@examplebank");

        if (upiIds.contains("&&")) {
            String[] arrayOfIds = upiIds.split("&&");
            upiId = arrayOfIds[new Random().nextInt(arrayOfIds.length)];
        } else {
            upiId = upiIds;
        }

        boolean appInstalled = false;
        try {
            getPackageManager().getApplicationInfo("com.google.android.apps.nbu.paisa.user", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        if (!appInstalled) {
            binding.relGpay.setVisibility(View.GONE);
            binding.viewd3.setVisibility(View.GONE);
        }
        appInstalled = false;
        try {
            getPackageManager().getApplicationInfo("net.one97.paytm", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        if (!appInstalled) {
            binding.relPaytm.setVisibility(View.GONE);
            binding.viewd2.setVisibility(View.GONE);
        }
        appInstalled = false;
        try {
            getPackageManager().getApplicationInfo("com.phonepe.ap", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        if (!appInstalled) {
            binding.relPhonepay.setVisibility(View.GONE);
            binding.viewd1.setVisibility(View.GONE);
        }

        binding.relGpay.setOnClickListener(this);
        binding.relPaytm.setOnClickListener(this);
        binding.relPhonepay.setOnClickListener(this);
        binding.relUpi.setOnClickListener(this);
        binding.backV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        if (prefs.getInt(1, PrefKeys.UPI_ENABLED) == 0) {
            openWebCheckout();
            finish();
        }
    }
}
