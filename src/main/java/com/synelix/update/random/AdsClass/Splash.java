/*
 * Splash activity that, when a network is present, fetches remote app settings, stores them and
 * starts the app-open ad and the splash timer; without a network it shows a no-internet dialog.
 * fetchAppData tries a primary Retrofit client, then a backup client, then falls back to settings
 * saved earlier. Each failed or unparsable response moves one step along that chain. Parsed values
 * become an AppConfig, saved through prefManager and published to AdManager and NativeAdHelper,
 * with optional payment, offer and custom-banner sections. startMainFlow runs five seconds after
 * onCreate and also at the saved-settings step, and it starts the SplashTimer only once.
 */
package com.synelix.update.random.AdsClass;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;
import com.synelix.update.random.R;

import g.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.AdManager;
import ads.AdsClient;
import ads.AppConfig;
import ads.CustomBanner;
import ads.NativeAdHelper;
import ads.PrefKeys;
import ads.PrefManager;
import ads.SplashErrorHandler;
import ads.SplashResponseHandler;
import ads.SplashTimer;

public class Splash extends g_2 {

    /**
     * Both API fields also mark attempts: null means that client has not yet been tried by
     * fetchAppData.
     */
    public AdProfileInterface profileApi;
    public AdProfileInterface fallbackApi;
    /**
     * Holds the request enqueued by the latest attempt; each attempt replaces it.
     */
    public Call profileCall;

    public PrefManager prefManager;
    public AppConfig appData;
    /**
     * Created by the first startMainFlow call; the null check there keeps later calls from
     * starting a second timer.
     */
    public CountDownTimer splashTimer;
    /**
     * Starts at 1 and changes only when a response carries a PackedgePayment section.
     */
    public int paymentStatus = 1;

    public final void startMainFlow() {
        // If no response has been parsed yet, appData is still null when published here; the
        // parse publishes it again when it arrives.
        AdManager.config = appData;
        NativeAdHelper.configLoaded = appData;
        // Each call builds a new AppOpenManager, and its constructor registers lifecycle
        // callbacks, so reaching startMainFlow twice registers two managers.
        AppOpenManager appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAppOpenAd();

        if (splashTimer == null) {
            splashTimer = new SplashTimer(this);
            splashTimer.start();
        }
    }

    public final void fetchAppData() {
        // Each call advances one step: the first builds the primary client, the second the backup
        // client, and the third loads saved settings and calls startMainFlow without any request.
        // The query passes the package name as both appid and pkg.
        if (profileApi == null) {
            profileApi = AdsClient.getRetrofit().create(AdProfileInterface.class);
            profileCall = profileApi.getId("api_get_appData.php?appid=" + getPackageName() + "&pkg=" + getPackageName());
        } else {
            if (fallbackApi == null) {
                fallbackApi = AdsClient.getBackupRetrofit().create(AdProfileInterface.class);
                profileCall = fallbackApi.getId("api_get_appData.php?appid=" + getPackageName() + "&pkg=" + getPackageName());
            } else {
                appData = prefManager.loadSettings();
                startMainFlow();
                return;
            }
        }
        // If no Call was produced, nothing is enqueued and no later step follows.
        if (profileCall == null) return;

        profileCall.enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) {
                int errorCode = response.code();
                // Any other status, including other 2xx codes, moves to the next fetch attempt.
                if (response.isSuccessful() && errorCode == 200) {
                    try {
                        Gson gson = new Gson();
                        // The body arrives as a generic Object, so Gson turns it back into JSON
                        // text and org.json parses that text; the same text is used below for the
                        // contains checks.
                        String jsonString = gson.toJson(response.body());
                        JSONObject obj = new JSONObject(jsonString);
                        // Only the first element of the message array is read; an empty array or a
                        // missing key throws, and the catch then moves to the next step.
                        JSONObject filmDetails = obj.getJSONArray("message").getJSONObject(0);

                        // Numeric fields arrive as strings, and a non-numeric value throws
                        // NumberFormatException, which also leads to the next step.
                        int underDevelopment = Integer.parseInt(filmDetails.getString(PrefKeys.UNDER_DEVELOPMENT_FIELD));
                        int allowType = Integer.parseInt(filmDetails.getString(PrefKeys.ALLOW_TYPE));
                        String accountName = filmDetails.getString(PrefKeys.ACCOUNT_NAME).trim();
                        String admobStop = filmDetails.getString(PrefKeys.ADMOB_STOP).trim();
                        // Every key is read with getString, so a single missing key fails the
                        // whole parse before anything is saved.
                        String admobAppId = filmDetails.getString(PrefKeys.ADMOB_APP_ID).trim();
                        String admobBannerId = filmDetails.getString(PrefKeys.ADMOB_BANNER_ID_FIELD).trim();
                        String admobInterstitialId = filmDetails.getString(PrefKeys.ADMOB_INTERSTITIAL_ID).trim();
                        String admobNativeId = filmDetails.getString(PrefKeys.ADMOB_NATIVE_ID).trim();
                        String admobRewardedId = filmDetails.getString(PrefKeys.ADMOB_REWARDED_ID).trim();
                        String appVersion = filmDetails.getString(PrefKeys.APP_VERSION_FIELD).trim();
                        String promotionImage = filmDetails.getString("Promotion_Image").trim();
                        String admobAppOpenId = filmDetails.getString(PrefKeys.ADMOB_APP_OPEN_ID).trim();
                        String fbNativeBanner = filmDetails.getString(PrefKeys.FB_NATIVE_BANNER).trim();
                        String startAppAppId = filmDetails.getString(PrefKeys.START_APP_APP_ID).trim();
                        String startAppAppStatus = filmDetails.getString(PrefKeys.START_APP_APP_STATUS).trim();
                        String redirectLink = filmDetails.getString(PrefKeys.REDIRECT_LINK).trim();
                        String privacyPolicy = filmDetails.getString(PrefKeys.PRIVACY_POLICY).trim();
                        String priorityAdNetwork = filmDetails.getString(PrefKeys.PRIORITY_AD_NETWORK).trim();
                        int adInterval = Integer.parseInt(filmDetails.getString(PrefKeys.AD_INTERVAL));
                        String onesignalRestKey = filmDetails.getString(PrefKeys.ONESIGNAL_REST_KEY).trim();
                        String onesignalAppId = filmDetails.getString(PrefKeys.ONESIGNAL_APP_ID).trim();
                        String adManagerBannerId = filmDetails.getString(PrefKeys.AD_MANAGER_BANNER_ID).trim();
                        String adManagerInterstitialId = filmDetails.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID).trim();
                        String adManagerNativeId = filmDetails.getString(PrefKeys.AD_MANAGER_NATIVE_ID).trim();
                        String adManagerRewardedId = filmDetails.getString(PrefKeys.AD_MANAGER_REWARDED_ID).trim();
                        String adManagerAppOpenId = filmDetails.getString(PrefKeys.AD_MANAGER_APP_OPEN_ID).trim();
                        String adManagerAdStatus = filmDetails.getString(PrefKeys.AD_MANAGER_AD_STATUS).trim();
                        String maxBannerId = filmDetails.getString(PrefKeys.MAX_BANNER_ID).trim();
                        String maxInterstitialAltId = filmDetails.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID).trim();
                        String maxNativeId = filmDetails.getString(PrefKeys.MAX_NATIVE_ID).trim();
                        String maxRewardedId = filmDetails.getString(PrefKeys.MAX_REWARDED_ID).trim();
                        String maxAdStatus = filmDetails.getString(PrefKeys.MAX_AD_STATUS).trim();
                        String unityInterstitialId = filmDetails.getString(PrefKeys.UNITY_INTERSTITIAL_ID).trim();
                        String unityRewardedId = filmDetails.getString(PrefKeys.UNITY_REWARDED_ID).trim();
                        String unityGameId = filmDetails.getString(PrefKeys.UNITY_GAME_ID).trim();
                        String unityAdStatus = filmDetails.getString(PrefKeys.UNITY_AD_STATUS).trim();
                        String fbInterstitialId = filmDetails.getString(PrefKeys.FB_INTERSTITIAL_ID).trim();
                        String fbNativeId = filmDetails.getString(PrefKeys.FB_NATIVE_ID).trim();
                        String ironSourceId = filmDetails.getString(PrefKeys.IRON_SOURCE_ID).trim();
                        String startAppId = filmDetails.getString(PrefKeys.START_APP_ID).trim();
                        String fbRewardedId = filmDetails.getString(PrefKeys.FB_REWARDED_ID).trim();
                        String fbAdStatus = filmDetails.getString(PrefKeys.FB_AD_STATUS).trim();

                        // these keys are read once more; the values are not used
                        filmDetails.getString(PrefKeys.FB_INTERSTITIAL_ID);
                        filmDetails.getString(PrefKeys.ADMOB_INTERSTITIAL_ID);
                        filmDetails.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID);
                        filmDetails.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID);
                        // Arguments must follow the AppConfig constructor order exactly; most are
                        // Strings, so a swapped pair would still compile.
                        appData = new AppConfig(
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
                        // Saved before publishing, so the saved-settings step of a later fetch can
                        // reload these values through loadSettings.
                        prefManager.saveSettings(appData);
                        AdManager.config = appData;
                        NativeAdHelper.configLoaded = appData;

                        // The check runs on the whole text, so the word anywhere in it, even
                        // inside a value, enters this branch; if the array is then absent,
                        // getJSONArray throws into the catch.
                        if (jsonString.contains("PackedgePayment")) {
                            obj = new JSONObject(jsonString);
                            filmDetails = obj.getJSONArray("PackedgePayment").getJSONObject(0);
                            prefManager.putString(PrefKeys.PACKAGE_NAME, (filmDetails.getString(PrefKeys.PACKAGE_NAME)));
                            // putInt takes the value first and the key second, the reverse of
                            // putString.
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_COINS), PrefKeys.PACKAGE_COINS);
                            prefManager.putString(PrefKeys.PACKAGE_PRICE, (filmDetails.getString(PrefKeys.PACKAGE_PRICE)));
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_DURATION), PrefKeys.PACKAGE_DURATION);
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_DISCOUNT), PrefKeys.PACKAGE_DISCOUNT);
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_BONUS), PrefKeys.PACKAGE_BONUS);
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_LIMIT), PrefKeys.PACKAGE_LIMIT);
                            prefManager.putInt(filmDetails.getInt(PrefKeys.PACKAGE_VALIDITY), PrefKeys.PACKAGE_VALIDITY);
                            // paymentStatus is kept on the activity and also stored under the key
                            // Status.
                            paymentStatus = filmDetails.getInt("Status");
                            prefManager.putInt(paymentStatus, "Status");
                        }

                        if (jsonString.contains("VideoCallOfferData")) {
                            obj = new JSONObject(jsonString);
                            // The whole array is stored in a static field on PrefKeys and replaces
                            // any earlier array.
                            PrefKeys.videoCallOfferData = obj.getJSONArray("VideoCallOfferData");
                        }

                        if (jsonString.contains("CustomAddata")) {
                            obj = new JSONObject(jsonString);
                            JSONArray filmDetailArr = obj.getJSONArray("CustomAddata");
                            // Cleared first, so repeated parses do not pile up duplicate banners.
                            PrefKeys.customBanners.clear();
                            for (int i = 0; i < filmDetailArr.length(); i++) {
                                // Each entry needs all four keys, or getString throws and the
                                // catch moves to the next step; each CustomBanner is built from
                                // BannerURL and RedirectUrl.
                                String ImageUrl = filmDetailArr.getJSONObject(i).getString("ImageUrl");
                                String BannerURL = filmDetailArr.getJSONObject(i).getString("BannerURL");
                                String RedirectUrl = filmDetailArr.getJSONObject(i).getString("RedirectUrl");
                                String ADType = filmDetailArr.getJSONObject(i).getString("ADType");
                                CustomBanner adData = new CustomBanner(BannerURL, RedirectUrl);
                                // Entries are appended to the static list, emptied above.
                                PrefKeys.customBanners.add(adData);
                            }
                            // The order is shuffled on each successful parse.
                            Collections.shuffle(PrefKeys.customBanners);
                        }
                    } catch (Exception e) {
                        // Any parse error advances the chain, even one raised after appData was
                        // saved and published; the message is logged after the next attempt is
                        // made.
                        fetchAppData();
                        Log.e("testingLog", String.valueOf(e.getMessage()));
                    }
                } else fetchAppData();
            }

            @Override
            public final void onFailure(Call call, Throwable t) {
                // A network failure also advances the chain, so two failures in a row end at the
                // saved-settings step.
                Log.e("testingLog", String.valueOf(t.getMessage()));
                fetchAppData();
            }
        });
    }


    /**
     * Reverse-geocodes the coordinates to at most one address and stores locality and admin area
     * joined by a hyphen; for example, Leeds in England gives "Leeds-England", and a null part is
     * written as "null". An empty result or an IOException leaves the stored value unchanged.
     */
    public final void resolveLocation(double latitude,double longitude){
        String currentLocation;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            currentLocation = address.getLocality() + "-" + address.getAdminArea();
            Log.v("IGA", "Address" + currentLocation);
            prefManager.putString(PrefKeys.CURRENT_LOCATION,currentLocation);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout is inflated by hand and the Lottie view is found by id; if it is absent,
        // onCreate throws a NullPointerException that names the resource.
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int animationViewId = R.id.animation_view;
        LottieAnimationView lv = (LottieAnimationView) app.core.AppGlobals.findChildViewById(animationViewId, root);
        if (lv == null) {
            String name = root.getResources().getResourceName(R.id.animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root of activity_splash is cast to RelativeLayout, so the layout's root view must be
        // one.
        RelativeLayout layout = (RelativeLayout) root;
        setContentView(layout);

        // prefManager must be set before fetchAppData, because its callbacks and its
        // saved-settings step use it.
        prefManager = new PrefManager(this);

        n_2 logger = new n_2(this, null);
        // The d call with FB_APP_INSTALL runs only when o5.a_2.b(logger) returns false, and any
        // Throwable from it goes to o5.a_2.a rather than out of onCreate.
        if (!o5.a_2.b(logger)) {
            try {
                logger.d(null, "FB_APP_INSTALL");
            } catch (Throwable th) {
                o5.a_2.a(logger, th);
            }
        }

        PrefKeys.splashFlag = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; any non-null result counts
        // here as a network, even one that is not yet connected.
        NetworkInfo info = cm.getActiveNetworkInfo();

        boolean isNetworkExist = info != null;

        // Without a network, neither the fetch nor the delayed startMainFlow is scheduled; only
        // the dialog is shown.
        if (isNetworkExist) {
            fetchAppData();
            // startMainFlow runs 5000 ms after onCreate whatever the state of the fetch; a fetch
            // that finishes later publishes its config at that time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    startMainFlow();
                }
            }, 5000);
        } else
            showNoInternetDialog();


        Uri data = getIntent().getData();

        // isHierarchical is checked first because getQueryParameter throws on opaque URIs.
        if (data != null && data.isHierarchical()) {
            if (data.getQueryParameter("url_param") != null)
                Log.d("the param is", data.getQueryParameter("url_param"));
        }

        try {

            // The request is built with handlers bound to this activity and passed to
            // g3.n_2.a(this).a; any exception while doing so is dropped.
            g3.l_2 postRequest = new g3.l_2(new SplashResponseHandler(this), new SplashErrorHandler(this));
            g3.n_2.a(this).a(postRequest);

        } catch (Exception e) {
        }
    }


    /**
     * Fills a ye.a_2 property object and passes it, with this activity's lifecycle, to
     * NoInternetDialogPendulum.
     */
    public final void showNoInternetDialog() {
        LifecycleRegistry lifecycle = this.d;
        ye.a_2 dialogProperties = new ye.a_2();
        dialogProperties.a = false;
        dialogProperties.b = null;
        dialogProperties.c = getString(R.string.default_title);
        dialogProperties.d = getString(R.string.default_message);
        dialogProperties.e = true;
        dialogProperties.f = getString(R.string.please_turn_on);
        dialogProperties.g = getString(R.string.wifi);
        dialogProperties.h = getString(R.string.mobile_data);
        dialogProperties.i = getString(R.string.default_title);
        dialogProperties.j = getString(R.string.default_airplane_mode_message);
        dialogProperties.k = getString(R.string.please_turn_off);
        dialogProperties.l = getString(R.string.airplane_mode);
        dialogProperties.m = true;
        dialogProperties.b = new NoOpListener();
        dialogProperties.a = false;
        // These literals replace the resource strings set above for c, d, f, g and h, and b ends
        // as a NoOpListener, while i to m keep their resource values; edits to the dialog text
        // belong here.
        dialogProperties.c = "No Internet";
        dialogProperties.d = "Check your Internet connection and try again";
        dialogProperties.e = true;
        dialogProperties.f = "Please turn on";
        dialogProperties.g = "Wifi";
        dialogProperties.h = "Mobile data";
        new NoInternetDialogPendulum(this, lifecycle, dialogProperties);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
