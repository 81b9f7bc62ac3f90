/*
 * Shows the payment-success screen, fetches the app's remote config and works out a subscription
 * expiry from the amount paid. fetchAppData runs asynchronously: it tries the primary endpoint,
 * retries once on the backup, then falls back to settings saved in PrefManager. A successful reply
 * is written into preferences and PrefKeys statics. onCreate must create preferences before
 * calling fetchAppData, because the callbacks write through it. The expiry check runs before the
 * reply arrives, so it compares against prices already stored, and the done button reads the
 * stored Status to pick the next activity.
 */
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
    /**
     * Both start null, and which of them is set records how far fetchAppData has got through its
     * fallback chain.
     */
    public AdProfileInterface apiService=null,apiService2=null;
    public AppConfig appData;
    /**
     * The request in flight. It is replaced, not reused, when switching to the backup service.
     */
    public Call<Object> appDataCall=null;
    public PrefManager preferences;
    public static final int NO_RETRY = 0;
    /**
     * Holds the Status from the last PackedgePayment reply and starts at 1 until a reply sets it.
     */
    public int paymentStatus = 1;
    public va0 binding;

    /**
     * A three-stage retry driven by the two service fields. The first call builds the primary
     * service and request. A later call with only apiService set builds the backup request. A call
     * with both set gives up on the network and loads saved settings. Each failure path below
     * calls back in, so one activity makes at most two network attempts: primary fails, backup
     * fails, then loadSettings.
     */
    public final void fetchAppData() {

        if (apiService==null){
            apiService= AdsClient.getRetrofit().create(AdProfileInterface.class);
            // The package name is sent both as appid and as pkg.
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

        // Retrofit's enqueue runs the call off the calling thread and reports through this
        // callback, so onCreate continues before any field here is filled.
        appDataCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Payment_Success_Activity activity = Payment_Success_Activity.this;
                int status = response.code();
                // Any code other than 200, even another 2xx, goes to the else branch and moves to
                // the next fallback stage.
                if (response.isSuccessful() && status == 200) {
                    try {
                        JSONObject jsonObject;
                        Gson gson = new Gson();
                        // The body arrives as a generic object, so Gson serializes it back to JSON
                        // text and org.json reparses it. The text is also kept for the substring
                        // checks below.
                        String json = gson.toJson(response.body());
                        jsonObject = new JSONObject(json);
                        JSONArray jsonArray = jsonObject.getJSONArray("message");
                        // Only the first element of the message array is read. An empty array
                        // throws and triggers the retry.
                        jsonObject = jsonArray.getJSONObject(0);
                        // Integer fields arrive as strings and are parsed here. A missing key or
                        // non-numeric text throws into the catch below, which moves to the next
                        // fallback stage.
                        int underDevelopment = Integer.parseInt(jsonObject.getString(PrefKeys.UNDER_DEVELOPMENT_FIELD));
                        int allowType = Integer.parseInt(jsonObject.getString(PrefKeys.ALLOW_TYPE));
                        String accountName = jsonObject.getString(PrefKeys.ACCOUNT_NAME).trim();
                        String admobStop = jsonObject.getString(PrefKeys.ADMOB_STOP).trim();
                        String admobAppId = jsonObject.getString(PrefKeys.ADMOB_APP_ID).trim();
                        String admobBannerId = jsonObject.getString(PrefKeys.ADMOB_BANNER_ID_FIELD).trim();
                        String admobInterstitialId = jsonObject.getString(PrefKeys.ADMOB_INTERSTITIAL_ID).trim();
                        String admobNativeId = jsonObject.getString(PrefKeys.ADMOB_NATIVE_ID).trim();
                        String admobRewardedId = jsonObject.getString(PrefKeys.ADMOB_REWARDED_ID).trim();
                        String appVersion = jsonObject.getString(PrefKeys.APP_VERSION_FIELD).trim();
                        String promotionImage = jsonObject.getString("Promotion_Image").trim();
                        String admobAppOpenId = jsonObject.getString(PrefKeys.ADMOB_APP_OPEN_ID).trim();
                        String fbNativeBanner = jsonObject.getString(PrefKeys.FB_NATIVE_BANNER).trim();
                        String startAppAppId = jsonObject.getString(PrefKeys.START_APP_APP_ID).trim();
                        String startAppAppStatus = jsonObject.getString(PrefKeys.START_APP_APP_STATUS).trim();
                        String redirectLink = jsonObject.getString(PrefKeys.REDIRECT_LINK).trim();
                        String privacyPolicy = jsonObject.getString(PrefKeys.PRIVACY_POLICY).trim();
                        String priorityAdNetwork = jsonObject.getString(PrefKeys.PRIORITY_AD_NETWORK).trim();
                        int adInterval = Integer.parseInt(jsonObject.getString(PrefKeys.AD_INTERVAL));
                        String onesignalRestKey = jsonObject.getString(PrefKeys.ONESIGNAL_REST_KEY).trim();
                        String onesignalAppId = jsonObject.getString(PrefKeys.ONESIGNAL_APP_ID).trim();
                        String adManagerBannerId = jsonObject.getString(PrefKeys.AD_MANAGER_BANNER_ID).trim();
                        String adManagerInterstitialId = jsonObject.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID).trim();
                        String adManagerNativeId = jsonObject.getString(PrefKeys.AD_MANAGER_NATIVE_ID).trim();
                        String adManagerRewardedId = jsonObject.getString(PrefKeys.AD_MANAGER_REWARDED_ID).trim();
                        String adManagerAppOpenId = jsonObject.getString(PrefKeys.AD_MANAGER_APP_OPEN_ID).trim();
                        String adManagerAdStatus = jsonObject.getString(PrefKeys.AD_MANAGER_AD_STATUS).trim();
                        String maxBannerId = jsonObject.getString(PrefKeys.MAX_BANNER_ID).trim();
                        String maxInterstitialAltId = jsonObject.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID).trim();
                        String maxNativeId = jsonObject.getString(PrefKeys.MAX_NATIVE_ID).trim();
                        String maxRewardedId = jsonObject.getString(PrefKeys.MAX_REWARDED_ID).trim();
                        String maxAdStatus = jsonObject.getString(PrefKeys.MAX_AD_STATUS).trim();
                        String unityInterstitialId = jsonObject.getString(PrefKeys.UNITY_INTERSTITIAL_ID).trim();
                        String unityRewardedId = jsonObject.getString(PrefKeys.UNITY_REWARDED_ID).trim();
                        String unityGameId = jsonObject.getString(PrefKeys.UNITY_GAME_ID).trim();
                        String unityAdStatus =jsonObject.getString(PrefKeys.UNITY_AD_STATUS).trim();
                        String fbInterstitialId =jsonObject.getString(PrefKeys.FB_INTERSTITIAL_ID).trim();
                        String fbNativeId =jsonObject.getString(PrefKeys.FB_NATIVE_ID).trim();
                        String ironSourceId =jsonObject.getString(PrefKeys.IRON_SOURCE_ID).trim();
                        String startAppId =jsonObject.getString(PrefKeys.START_APP_ID).trim();
                        String fbRewardedId =jsonObject.getString(PrefKeys.FB_REWARDED_ID).trim();
                        String fbAdStatus =jsonObject.getString(PrefKeys.FB_AD_STATUS).trim();
                        // these keys are read once more; the values are not used
                        jsonObject.getString(PrefKeys.FB_INTERSTITIAL_ID);
                        jsonObject.getString(PrefKeys.ADMOB_INTERSTITIAL_ID);
                        jsonObject.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID);
                        jsonObject.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID);
                        // The constructor takes its values by position, so the argument order must
                        // match AppConfig's parameter order exactly.
                        activity.appData = new AppConfig(
                                underDevelopment, allowType, accountName, admobStop, admobAppId,
                                admobBannerId, admobInterstitialId, admobNativeId, admobRewardedId,
                                appVersion, promotionImage, admobAppOpenId, fbNativeBanner, startAppAppId,
                                startAppAppStatus, redirectLink, privacyPolicy, priorityAdNetwork, adInterval,
                                onesignalRestKey, onesignalAppId, adManagerBannerId, adManagerInterstitialId,
                                adManagerNativeId, adManagerRewardedId, adManagerAppOpenId, adManagerAdStatus,
                                maxBannerId, maxInterstitialAltId, maxNativeId, maxRewardedId, maxAdStatus,
                                unityInterstitialId, unityRewardedId, unityGameId, unityAdStatus,
                                fbInterstitialId, fbNativeId, ironSourceId, startAppId, fbRewardedId,
                                fbAdStatus);
                        // Saved before the optional sections are parsed. A failure further down
                        // still leaves these settings stored while it triggers the backup request.
                        activity.preferences.saveSettings(activity.appData);


                        // contains tests the whole JSON text, so the word appearing anywhere, even
                        // inside a value, enters this branch. If it is not a top-level array,
                        // getJSONArray throws and the catch retries.
                        if (json.contains("PackedgePayment")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("PackedgePayment");
                            JSONObject object = jsonArray2.getJSONObject(0);
                            // putInt takes the value first and the key second. Each key serves as
                            // both the JSON field name and the preference key.
                            activity.preferences.putString(PrefKeys.WK1, object.getString(PrefKeys.WK1));
                            String coins = PrefKeys.WCK1; activity.preferences.putInt(object.getInt(coins), coins);

                            activity. preferences.putString(PrefKeys.OFFICE1, object.getString(PrefKeys.OFFICE1));
                            activity. preferences.putInt(object.getInt(PrefKeys.PRICE_WEEK),PrefKeys.PRICE_WEEK);

                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_MONTH), PrefKeys.PRICE_MONTH);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_QUARTER), PrefKeys.PRICE_QUARTER);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_HALF_YEAR), PrefKeys.PRICE_HALF_YEAR);
                            activity.preferences.putInt(object.getInt(PrefKeys.PRICE_YEAR), PrefKeys.PRICE_YEAR);
                            // Status decides where the done button leads: 0 opens
                            // Connecting_FakeCall_Activity, and any other value opens
                            // ConnectLiveActivity.
                            activity.paymentStatus = object.getInt("Status");
                            activity.preferences.putInt(activity.paymentStatus, "Status");

                        }
                        if (json.contains("VideoCallOfferData")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("VideoCallOfferData");
                            // Stored as the raw array in a static field, with no preference
                            // written for it.
                            PrefKeys.videoCallOfferData=jsonArray2;
                        }

                        if (json.contains("CustomAddata")) {
                            JSONArray jsonArray2 = new JSONObject(json).getJSONArray("CustomAddata");
                            // Cleared before refilling, so repeated replies do not pile up
                            // banners.
                            PrefKeys.customBanners.clear();
                            for (int i=0;i<jsonArray2.length();i++){
                                // Every entry must have all four keys, because a missing one
                                // throws into the retry. The CustomBanner is built from BannerURL
                                // and RedirectUrl.
                                String imageUrl=jsonArray2.getJSONObject(i).getString("ImageUrl");
                                String bannerUrl=jsonArray2.getJSONObject(i).getString("BannerURL");
                                String reUrl=jsonArray2.getJSONObject(i).getString("RedirectUrl");
                                String customAdType=jsonArray2.getJSONObject(i).getString("ADType");
                                CustomBanner customBanner=new CustomBanner(bannerUrl,reUrl);
                                PrefKeys.customBanners.add(customBanner);

                            }
                            // Shuffled once per reply, so the list order is random.
                            Collections.shuffle(PrefKeys.customBanners);
                        }

                    } catch (Exception e) {
                        // Retries before logging. The next stage is chosen by which service fields
                        // are set.
                        activity.fetchAppData();
                        Log.e("testingLog payment" ,String.valueOf(e.getMessage()));
                    }
                } else activity.fetchAppData();


            }

            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
                Log.e("testingLog payment" ,String.valueOf(throwable.getMessage()));
                // A network failure, such as no connection, moves to the next stage the same way a
                // bad reply does.
                Payment_Success_Activity.this.fetchAppData();
            }

        });

    }


    @Override
        public final void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate and before any content, so the window is marked secure
            // from the start. Android then blocks screenshots of it and keeps it off non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            super.onCreate(savedInstanceState);

            // Inflated without a parent, then checked view by view before it becomes the content
            // view.
            View view = getLayoutInflater().inflate(R.layout.activity_payment_success, null, false);
            // id of the view looked up last, named in the error if it is missing
            int missingId = R.id.donehere;
            // Each lookup is nested in the previous one, so binding is built only if all four
            // views exist. missingId moves forward just before each lookup. For example, if textVM
            // is absent, missingId stays at textVM and binding stays null.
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
                            // The layout root must be a RelativeLayout, or this cast throws.
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new va0(root, doneButton, successText, textImage, transferText);
                        }
                    }
                }
            }
            if (binding == null) {
                // Names the missing view by its resource name, rather than failing later with a
                // bare null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            setContentView(view);
            // Must exist before fetchAppData runs, because its callbacks and the loadSettings path
            // use it.
            preferences=new PrefManager(this);
            fetchAppData();
            new LoadingDialogHelper(this).showTimedLoadingDialog();


            // The request body carries only the version number 8.
            JSONObject json = new JSONObject();
            try {
                json.put("version", 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            p_2 requestQueue = n_2.a(this);
            // The reply goes to this activity's ConfigResponseListener, and errors go to an
            // EmptyErrorListener.
            o_2 request = new h_2(json,  new ConfigResponseListener(this), new EmptyErrorListener());

            request.t = new f_2(30000);

            g3.d_2 cache = (g3.d_2) requestQueue.e;
            cache.a();

            requestQueue.a(request);


            Calendar calendar = Calendar.getInstance();
            // amtpaid is stored as text. With no value it reads as "0", which matches only a price
            // of 0. Text that is not a number makes parseDouble throw, and onCreate fails.
            String planPrices = preferences.getString("amtpaid","0");
            double amountPaid = Double.parseDouble(planPrices.trim());

            // The double is compared exactly with each stored price, and the first match wins, in
            // the order week, month, quarter, half year, year. For example, amtpaid "49" against a
            // stored month price of 49 adds 30 days. "49.5" matches nothing, so no expirydate is
            // written.
            if(amountPaid  == preferences.getInt(12, PrefKeys.PRICE_WEEK)){
                // add rolls over month and year boundaries, so adding 7 days near the end of a
                // month lands in the next month.
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String aay = String.valueOf(year);
                String maa = String.valueOf(month);
                String dayText = String.valueOf(day);
                // Year, month and day are joined as plain numbers with no separators or padding,
                // so a one-digit month or day gives a shorter string.
                String output = aay + maa + dayText;
                preferences.putString("expirydate", output);
            } else if (amountPaid == preferences.getInt(49, PrefKeys.PRICE_MONTH)) {
                // Monthly plan: 30 days, formatted the same way as the weekly branch.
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
                // Quarterly plan: 90 days.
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
                // Half-year plan: 180 days.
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
                // Yearly plan: 365 days.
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

            // Written on every visit, overwriting any earlier REWARD_INTER value with 100.
            preferences.putInt(100,PrefKeys.REWARD_INTER);

            ((ImageView) binding.b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Cleared only on this tap, so leaving the screen another way keeps
                    // paymentPending as it was.
                    PrefKeys.paymentPending=false;
                    // The reply may not have arrived when the user taps, so this reads whatever
                    // Status is stored at that moment.
                    if (preferences.getInt(1,"Status") ==0){
                        Intent intent=new Intent(Payment_Success_Activity.this, Connecting_FakeCall_Activity.class);
                        Log.d("TAG", "Splash 5 called..! ");

                        startActivity(intent);
                        // finish removes this screen so that Back does not return to it.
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
