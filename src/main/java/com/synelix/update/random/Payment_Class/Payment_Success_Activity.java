package com.synelix.update.random.Payment_Class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.va0;
import com.google.gson.Gson;
import com.synelix.update.random.Activity.Connecting_FakeCall_Activity;
import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.LiveCall.ConnectLiveActivity;
import com.synelix.update.random.R;

import ads.AdsClient;
import ads.AppConfig;
import ads.CustomBanner;
import ads.LoadingDialogHelper;
import ads.PrefKeys;
import ads.PrefManager;

import app.core.AppGlobals;

import f3.f_2;
import f3.o_2;
import f3.p_2;

import g.g_2;

import g3.h_2;
import g3.n_2;

import java.util.Calendar;
import java.util.Collections;

import app.events.ConfigResponseListener;
import app.events.EmptyErrorListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Payment_Success_Activity extends g_2 {
    public AdProfileInterface apiService=null,apiService2=null;
    public AppConfig appData;
    public Call<Object> appDataCall=null;
    public PrefManager preferences;
    public static final int NO_RETRY = 0;
    public int paymentStatus = 1;
    public va0 binding;

    public final void fetchAppData() {

        if (apiService==null){
            apiService= AdsClient.getRetrofit().create(AdProfileInterface.class);
            appDataCall=apiService.getId
                    ("api_get_appData.php?" + "appid=" + getPackageName() + "&pkg=" + getPackageName());
        }else if (apiService2!=null){
            appData=preferences.loadSettings();
            return;
        }else  if (apiService!=null){
            apiService2= AdsClient.getBackupRetrofit().create(AdProfileInterface.class);
            if (appDataCall!=null){
                appDataCall=null;
            }
            appDataCall=apiService2.getId
                    ("api_get_appData.php?" + "appid=" + getPackageName() + "&pkg=" + getPackageName());
        }

        if (appDataCall==null){
            return;
        }

        appDataCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Payment_Success_Activity activity = Payment_Success_Activity.this;
                int status = response.code();
                if (response.isSuccessful() && status == 200) {
                    try {
                        JSONObject jsonObject;
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        jsonObject = new JSONObject(json);
                        JSONArray jsonArray = jsonObject.getJSONArray("message");
                        jsonObject = jsonArray.getJSONObject(0);
                        int cData = Integer.parseInt(jsonObject.getString(PrefKeys.C_DATA));
                        int ko = Integer.parseInt(jsonObject.getString(PrefKeys.KO));
                        String fb = jsonObject.getString(PrefKeys.FB).trim();
                        String inter = jsonObject.getString(PrefKeys.INTER).trim();
                        String banner = jsonObject.getString(PrefKeys.BANNER).trim();
                        String native_ad = jsonObject.getString(PrefKeys.NATIVE_AD).trim();
                        String interstatial = jsonObject.getString(PrefKeys.INTERSTITIAL).trim();
                        String reward = jsonObject.getString(PrefKeys.REWARD).trim();
                        String dialog = jsonObject.getString(PrefKeys.DIALOG).trim();
                        String rewardInter = jsonObject.getString(PrefKeys.REWARD_INTER).trim();
                        String lastInterstatial = jsonObject.getString("Promotion_Image").trim();
                        String stateWise = jsonObject.getString(PrefKeys.STATE_WISE).trim();
                        String rewardIdKey = jsonObject.getString(PrefKeys.REWARD_ID_KEY).trim();
                        String insta = jsonObject.getString(PrefKeys.INSTA).trim();
                        String tiktok = jsonObject.getString(PrefKeys.TIKTOK).trim();
                        String nBanner = jsonObject.getString(PrefKeys.N_BANNER).trim();
                        String appOpenAds = jsonObject.getString(PrefKeys.APP_OPEN_ADS).trim();
                        String adType = jsonObject.getString(PrefKeys.AD_TYPE).trim();
                        int showTime = Integer.parseInt(jsonObject.getString(PrefKeys.SHOW_TIME));
                        String loadingDialogStatus = jsonObject.getString(PrefKeys.LOADING_DIALOG_STATUS).trim();
                        String gitHubBackup = jsonObject.getString(PrefKeys.GITHUB_BACKUP).trim();
                        String binderayneatje = jsonObject.getString(PrefKeys.BINDERAYNEATJE).trim();
                        String chelarathapate = jsonObject.getString(PrefKeys.CHELARATHAPATE).trim();
                        String updown = jsonObject.getString(PrefKeys.UPDOWN).trim();
                        String closeBanner = jsonObject.getString(PrefKeys.CLOSE_BANNER).trim();
                        String backCounter = jsonObject.getString(PrefKeys.BACK_COUNTER).trim();
                        String showBanner = jsonObject.getString(PrefKeys.SHOW_BANNER).trim();
                        String nativeBanner = jsonObject.getString(PrefKeys.NATIVE_BANNER).trim();
                        String totalDounaInteaurale = jsonObject.getString(PrefKeys.TOTAL_DOUNA_INTEAURALE).trim();
                        String interAdPallaiOk = jsonObject.getString(PrefKeys.INTER_AD_PALLAI_OK).trim();
                        String interAdOption = jsonObject.getString(PrefKeys.INTER_AD_OPTION).trim();
                        String dhrMar = jsonObject.getString(PrefKeys.DHR_MAR).trim();
                        String nxm = jsonObject.getString(PrefKeys.NXM).trim();
                        String nxmls = jsonObject.getString(PrefKeys.NXMLS).trim();
                        String nmls = jsonObject.getString(PrefKeys.NMLS).trim();
                        String nnxm =jsonObject.getString(PrefKeys.NNXM).trim();
                        String nnxmLoading =jsonObject.getString(PrefKeys.NNXM_LOADING).trim();
                        String mmls =jsonObject.getString(PrefKeys.MMLS).trim();
                        String mmnn =jsonObject.getString(PrefKeys.MMNN).trim();
                        String kkll =jsonObject.getString(PrefKeys.KKLL).trim();
                        String iiiii =jsonObject.getString(PrefKeys.IIIII).trim();
                        String ooooo =jsonObject.getString(PrefKeys.OOOOO).trim();
                        // these keys are read once more; the values are not used
                        jsonObject.getString(PrefKeys.NNXM_LOADING);
                        jsonObject.getString(PrefKeys.INTERSTITIAL);
                        jsonObject.getString(PrefKeys.CHELARATHAPATE);
                        jsonObject.getString(PrefKeys.TOTAL_DOUNA_INTEAURALE);
                        activity.appData = new AppConfig(
                                cData, ko, fb, inter, banner, native_ad, interstatial, reward, dialog, rewardInter, lastInterstatial, stateWise,
                                rewardIdKey,insta,tiktok,nBanner,appOpenAds,adType,showTime,loadingDialogStatus,
                                gitHubBackup,binderayneatje,chelarathapate,updown,closeBanner,backCounter,showBanner,nativeBanner,
                                totalDounaInteaurale,interAdPallaiOk,interAdOption,dhrMar,nxm,nxmls,nmls,nnxm,nnxmLoading,mmls,mmnn,kkll,iiiii,ooooo);
                        activity.preferences.saveSettings(activity.appData);


                        if (json.contains("PackedgePayment")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("PackedgePayment");
                            JSONObject object = jsonArray2.getJSONObject(0);
                            activity.preferences.putString(PrefKeys.WK1, object.getString(PrefKeys.WK1));
                            String coins = PrefKeys.WCK1; activity.preferences.putInt(object.getInt(coins), coins);

                            activity. preferences.putString(PrefKeys.OFFICE1, object.getString(PrefKeys.OFFICE1));
                            activity. preferences.putInt(object.getInt(PrefKeys.PRICE_WEEK),PrefKeys.PRICE_WEEK);

                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_MONTH), PrefKeys.PRICE_MONTH);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_QUARTER), PrefKeys.PRICE_QUARTER);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_HALF_YEAR), PrefKeys.PRICE_HALF_YEAR);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_YEAR), PrefKeys.PRICE_YEAR);
                            activity.paymentStatus = object.getInt("Status");
                            activity.preferences.putInt(activity.paymentStatus, "Status");

                        }
                        if (json.contains("VideoCallOfferData")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("VideoCallOfferData");
                            PrefKeys.videoCallOfferData=jsonArray2;
                        }

                        if (json.contains("CustomAddata")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("CustomAddata");
                            PrefKeys.customBanners.clear();
                            for (int i=0;i<jsonArray2.length();i++){
                                String imageUrl=jsonArray2.getJSONObject(i).getString("ImageUrl");
                                String bannerUrl=jsonArray2.getJSONObject(i).getString("BannerURL");
                                String reUrl=jsonArray2.getJSONObject(i).getString("RedirectUrl");
                                String customAdType=jsonArray2.getJSONObject(i).getString("ADType");
                                CustomBanner customBanner=new CustomBanner(bannerUrl,reUrl);
                                PrefKeys.customBanners.add(customBanner);

                            }
                            Collections.shuffle(PrefKeys.customBanners);
                        }

                    } catch (Exception e) {
                        activity.fetchAppData();
                        Log.e("testingLog payment" ,String.valueOf(e.getMessage()));
                    }
                } else activity.fetchAppData();


            }

            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
                Log.e("testingLog payment" ,String.valueOf(throwable.getMessage()));
                Payment_Success_Activity.this.fetchAppData();
            }

        });

    }


    @Override
        public final void onCreate(Bundle savedInstanceState) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            super.onCreate(savedInstanceState);

            View view = getLayoutInflater().inflate(R.layout.activity_payment_success, null, false);
            // id of the view looked up last, named in the error if it is missing
            int missingId = R.id.donehere;
            ImageView doneButton = (ImageView) AppGlobals.findChildViewById(R.id.donehere, view);
            if (doneButton != null) {
                missingId = R.id.successful;
                TextView successText = (TextView) AppGlobals.findChildViewById(R.id.successful, view);
                if (successText != null) {
                    missingId = R.id.textVM;
                    ImageView textImage = (ImageView) AppGlobals.findChildViewById(R.id.textVM, view);
                    if (textImage != null) {
                        missingId = R.id.transfer;
                        TextView transferText = (TextView) AppGlobals.findChildViewById(R.id.transfer, view);
                        if (transferText != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new va0(root, doneButton, successText, textImage, transferText);
                        }
                    }
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            setContentView(view);
            preferences=new PrefManager(this);
            fetchAppData();
            new LoadingDialogHelper(this).showTimedLoadingDialog();


            JSONObject json = new JSONObject();
            try {
                json.put("version", 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            p_2 requestQueue = n_2.a(this);
            o_2 request = new h_2(json,  new ConfigResponseListener(this), new EmptyErrorListener());

            request.t = new f_2(30000);

            g3.d_2 cache = (g3.d_2) requestQueue.e;
            cache.a();

            requestQueue.a(request);


            Calendar calendar = Calendar.getInstance();
            String planPrices = preferences.getString("amtpaid","0");
            double amountPaid = Double.parseDouble(planPrices.trim());

            if(amountPaid  == preferences.getInt(12, PrefKeys.PRICE_WEEK)){
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            } else if (amountPaid == preferences.getInt(49, PrefKeys.PRICE_MONTH)) {
                calendar.add(Calendar.DAY_OF_MONTH, 30);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            } else if (amountPaid == preferences.getInt(129, PrefKeys.PRICE_QUARTER)) {
                calendar.add(Calendar.DAY_OF_MONTH, 90);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            } else if (amountPaid == preferences.getInt(199, PrefKeys.PRICE_HALF_YEAR)) {
                calendar.add(Calendar.DAY_OF_MONTH, 180);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            } else if (amountPaid == preferences.getInt(499, PrefKeys.PRICE_YEAR)) {
                calendar.add(Calendar.DAY_OF_MONTH, 365);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            }

            preferences.putInt(100,PrefKeys.REWARD_INTER);

            ((ImageView) binding.b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PrefKeys.paymentPending=false;
                    if (preferences.getInt(1,"Status") ==0){
                        Intent intent=new Intent(Payment_Success_Activity.this, Connecting_FakeCall_Activity.class);
                        Log.d("TAG", "Splash 5 called..! ");

                        startActivity(intent);
                        finish();
                    }

                    else {
                        Intent intent = new Intent(Payment_Success_Activity.this, ConnectLiveActivity.class);
                        Log.d("TAG", "Splash 6 called..! ");
                        startActivity(intent);
                        finish();
                    }

                }
            });


        }

}
