/*
 * Shows a native ad in a caller-supplied container by trying ad networks one after another until
 * one is switched on and has an id for the requested format. If no candidate is left, it hides the
 * container and its shimmer placeholder. loadAds reads the stored settings into the static
 * configLoaded, builds networkQueue with the priority network first and the rest of networkOrder
 * after it, then starts the chain for the "big" format. loadNextNetwork pops the queue head and
 * does one of three things: it starts a request for that network, shows an already cached ad, or
 * calls itself to try the next entry. loadMaxBanner is a banner detour for the AppLovin MAX big
 * format. All state lives in static fields shared by every caller, and loadNextNetwork and
 * loadMaxBanner read configLoaded and configLoader, which loadAds sets. The two bind methods fill
 * an inflated NativeAdView from a cached a8.b_2 object.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.yu;
import com.synelix.update.random.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import t7.a3_2;
import t7.b3_2;
import t7.s3_2;

// Loads native ads, falling back through the configured ad networks in order.
public final class NativeAdHelper {
    /**
     * Settings snapshot shared by every method here. loadAds fills it only while it is null, so
     * later calls reuse the first snapshot. Status flags are still read through
     * configLoader.loadSettings() each time.
     */
    public static AppConfig configLoaded;
    /**
     * Millisecond timestamp compared with the current time in the AdMob small and medium branches.
     * At its default of 0 the difference is the whole current time, far above the 10000 ms window,
     * so a request goes out.
     */
    public static long lastSmallLoadTime;
    /**
     * Cached ad reused in two places: by the AdMob small and medium branches inside the 10 s
     * window, and by the AdManager small and medium branches whenever it is non-null. It is always
     * bound with bindNativeAd.
     */
    public static a8.b_2 smallNativeAd;
    /**
     * Plays the same role as lastSmallLoadTime, but only for the AdMob big branch.
     */
    public static long lastBigLoadTime;
    /**
     * Cached ad for the big format. The AdMob and AdManager big branches bind it with
     * bindNativeAdWithMedia, which also fills the media view.
     */
    public static a8.b_2 bigNativeAd;
    /**
     * Index into PrefKeys.bannerImages, picked at random in the StartApp branch and kept in this
     * static field rather than in a local.
     */
    public static int adIndex;
    /**
     * Recreated from the activity on every loadAds call. The other methods call loadSettings() on
     * it for current status flags, and as a fallback when an id in configLoaded is null.
     */
    public static PrefManager configLoader;
    public static MaxAd maxNativeAd;
    /**
     * Set by loadMaxBanner to the banner it adds to the container, and reset to null when that
     * setup throws.
     */
    public static MaxAdView maxBannerView;
    /**
     * Loader for the AppLovin MAX big format. Only the big path stores its loader here; the medium
     * path keeps its loader in a local variable.
     */
    public static MaxNativeAdLoader maxNativeLoader;
    public static MaxAd maxLoadedAd;
    /**
     * Networks still to try in the current chain. loadNextNetwork reads index 0 and every matched
     * case removes it first, so each recursive call moves one step on until the list is empty.
     * Because the list is static, a later loadAds call clears and rebuilds it for every caller.
     */
    public static final ArrayList<String> networkQueue = new ArrayList<>();
    /**
     * Default order appended after the priority network. Names already queued are skipped, so each
     * appears once. The strings must match the case labels in loadNextNetwork exactly to be
     * dispatched.
     */
    public static final String[] networkOrder = {"Admob", "FB_audiencenetwork", "AdManager", "AppLovinMax", "StartApp"};
    public static final String BIG_NATIVE_ADS = "Big Native Ads";

    /**
     * Resets the queue and the settings loader, then starts one chain for the "big" format. The
     * small and medium paths are reached only by calling loadNextNetwork directly with that type.
     * For example, a priority of "AppLovinMax" gives the queue AppLovinMax, Admob,
     * FB_audiencenetwork, AdManager, StartApp.
     */
    public static void loadAds(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout_adchoice) {
        configLoader = new PrefManager(activity);
        if (networkQueue != null) {
            // Clearing first drops entries left over from an earlier chain that stopped before it
            // drained the queue.
            networkQueue.clear();
        }

        // Storage is read only on the first call. Later calls keep the earlier snapshot even
        // though configLoader was just recreated.
        if (configLoaded == null) {
            configLoaded = configLoader.loadSettings();
        }

        String primary_network = configLoaded.priorityAdNetwork;

        // The priority network is queued first so loadNextNetwork tries it before any default.
        networkQueue.add(Objects.equals(primary_network, null) ? "" : primary_network);
        // contains() keeps duplicates out. With a priority of "Admob" the loop adds only the four
        // other names, giving five entries instead of six.
        for (int i = 0; i < networkOrder.length; i++) {
            if (!networkQueue.contains(networkOrder[i])) {
                networkQueue.add(networkOrder[i]);
            }
        }
        loadNextNetwork(activity, frameLayout, relativeLayout, relativeLayout_adchoice, "big");
    }


    /**
     * Fallback from the AppLovin MAX native format to a fixed-size MAX banner in the same
     * container. It is reached from the big branch of the AppLovinMax case when the native id is
     * empty or when building the native loader throws. Both failure paths here continue the chain
     * with loadNextNetwork and keep the same type.
     */
    public static void loadMaxBanner(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout_shimmer_layout, RelativeLayout relativeLayout_adchoice, String type) {
        try {
            // Settings are re-read only when the cached snapshot has no banner id; otherwise the
            // cached id is used as it is.
            String applovin_max_native_banner_id = (Objects.equals(configLoaded.maxBannerId, null) ? configLoader.loadSettings() : configLoaded).maxBannerId;

            // An empty id means no banner is configured. The container is emptied and its height
            // set to wrap_content, so it collapses instead of keeping a fixed height while the
            // next network is tried.
            if (Objects.equals(applovin_max_native_banner_id, "")) {
                frameLayout.removeAllViews();
                frameLayout.removeAllViews();
                frameLayout.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                frameLayout.requestLayout();

                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, type);
            } else {
                // The new MaxAdView replaces any earlier one in the static field. Its listener is
                // set before loadAd, so it is in place when the result arrives, and it gets the
                // same three views and type as this call.
                maxBannerView = new MaxAdView(applovin_max_native_banner_id, activity);
                maxBannerView.setListener(new AppLovinBannerListener(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, type));

                // Converts the 300 x 250 dp medium-rectangle size to pixels for this screen. At a
                // density of 2.0 that is 600 x 500 px.
                int width = AppLovinSdkUtils.dpToPx(activity, 300);
                int height = AppLovinSdkUtils.dpToPx(activity, 250);

                // The banner is centred in the container, with a white background behind the
                // creative.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                maxBannerView.setLayoutParams(params);
                maxBannerView.setBackgroundColor(Color.WHITE);

                // The view is attached before loadAd. Auto refresh is then started so the banner
                // keeps reloading in place.
                frameLayout.addView(maxBannerView);
                maxBannerView.loadAd();
                maxBannerView.startAutoRefresh();
            }
        } catch (Exception exception) {
            // Any exception during setup drops the banner reference and the container contents. It
            // then resets the height as the empty-id path does before trying the next network.
            maxBannerView = null;
            frameLayout.removeAllViews();
            frameLayout.removeAllViews();
            frameLayout.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            frameLayout.requestLayout();
            loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, type);
        }
    }


    /**
     * Core of the fallback chain. It takes the queue head, removes it, and then starts a request,
     * shows a cached ad, or recurses. It recurses when the network is off, has no id for this
     * format, or has nothing cached inside its time window. The depth is bounded by the queue
     * length, at most six entries from loadAds. adsType is "small", "medium" or "big" and picks
     * both the layout and the cache. configLoaded and configLoader must already be set.
     */
    public static void loadNextNetwork(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout_shimmer_layout, RelativeLayout relativeLayout_adchoice, String adsType) {
        String value = "";
        // An empty queue leaves value as "", which takes the terminal branch below.
        if (networkQueue.size() > 0) {
            value = networkQueue.get(0);
        }

        // allowType 0 turns ads off globally. It hides both the ad container and the shimmer
        // placeholder regardless of what is still queued.
        if (Objects.equals(value, "") || configLoaded.allowType == 0) {
            // The chain ends here once the queue is used up. Both the container and the shimmer
            // are hidden, so nothing is left on screen for this slot.
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
            relativeLayout_shimmer_layout.setVisibility(View.GONE);
        } else {
            switch (value) {
                case "Admob":
                    // Each case removes its own entry before any early exit, so the recursive
                    // calls inside it start on the next network.
                    networkQueue.remove(0);
                    // The status comes from freshly loaded settings rather than the snapshot. Only
                    // the exact string "1" switches the network on, and Objects.equals makes a
                    // null status count as off.
                    String admobStatus = configLoader.loadSettings().admobStop;
                    if (Objects.equals(admobStatus, "1")) {
                        NativeAdView nativeAdView;
                        // Small and medium have their own layouts. Any other type, including big,
                        // uses the full native layout, which the big path binds together with a
                        // media view.
                        if (adsType.equals("small")) {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_native_small_banner, null);
                        } else if (adsType.equals("medium")) {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_meduim, null);
                        } else {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_native, null);
                        }
                        // ad_view, ad_call_to_action and card are looked up inside the inflated
                        // view so fixed colours can be applied before any ad is bound.
                        NativeAdView nativeAdViewsimple2 = nativeAdView.findViewById(R.id.ad_view);
                        Button button = nativeAdView.findViewById(R.id.ad_call_to_action);
                        CardView card_view = nativeAdView.findViewById(R.id.card);
                        try {
                            nativeAdViewsimple2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                            card_view.setCardBackgroundColor(Color.parseColor("#A384F4"));
                            button.setTextColor(Color.parseColor("#ffffff"));

                        } catch (Exception e) {
                            nativeAdViewsimple2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                            card_view.setCardBackgroundColor(Color.parseColor("#A384F4"));
                            button.setTextColor(Color.parseColor("#ffffff"));
                        }

                        // Falls back to a fresh settings load when the snapshot has no AdMob
                        // native id. The result is then compared with "" to decide whether to
                        // request.
                        String adsUnitId = (Objects.equals(configLoaded.getAdmobNativeId(), null) ? configLoader.loadSettings() : configLoaded).getAdmobNativeId();

                        if (adsType.equals("small")) {
                            if (adsUnitId.equals("")) {
                                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            } else {
                                // A new ad is requested only when more than 10000 ms have passed
                                // since lastSmallLoadTime. At 12000 ms a request goes out; at 4000
                                // ms the cached smallNativeAd is shown, or the chain moves on if
                                // there is none. This method reads the timestamp but never writes
                                // it.
                                if (System.currentTimeMillis() - lastSmallLoadTime > 10000) {
                                    Log.e("LOadBigNative: ", "aaaaaaaaaa");

                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    // Build the native ad loader and request an ad.
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, adsUnitId, adapterCreator).d(activity, false);
                                    // The load listener gets the shimmer, the container and the
                                    // view inflated above. The ad listener added next also gets
                                    // the adchoice layout and adsType.
                                    BigNativeLoadListener loadedListener = new BigNativeLoadListener(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    // Each registration has its own try, so a RemoteException from
                                    // one is logged and setup goes on to the next step.
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    FullScreenAdCallback adListener = new FullScreenAdCallback(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    // If building the loader throws, the error is logged and a
                                    // loader over a different backing object is built instead, so
                                    // adLoader0 is never null when the request is made.
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    // Sends the request. Any later outcome is handled by the two
                                    // listeners registered above.
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));

                                } else {
                                    // Inside the 10 s window no request is made: the cached ad is
                                    // shown if present, otherwise the next network is tried.
                                    if (smallNativeAd == null) {
                                        Log.e("LOadBigNative: ", "bbbbbb");

                                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    } else {
                                        // Showing a cached ad hides the shimmer, swaps the
                                        // container contents for the freshly inflated view, and
                                        // binds without a media view.
                                        relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                        Log.e("LOadBigNative: ", "ddddd");
                                        frameLayout.removeAllViews();
                                        frameLayout.addView(nativeAdView);
                                        bindNativeAd(smallNativeAd, nativeAdView);
                                    }
                                }
                            }
                        }
                        // Medium follows the same steps as small, sharing lastSmallLoadTime and
                        // smallNativeAd. It registers BigNativeLoadListenerSecondary and
                        // FullScreenAdCallbackSecondary instead.
                        if (adsType.equals("medium")) {
                            if (adsUnitId.equals("")) {
                                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            } else {
                                if (System.currentTimeMillis() - lastSmallLoadTime > 10000) {
                                    Log.e("LOadBigNative: ", "aaaaaaaaaa");

                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, adsUnitId, adapterCreator).d(activity, false);
                                    BigNativeLoadListenerSecondary loadedListener = new BigNativeLoadListenerSecondary(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    FullScreenAdCallbackSecondary adListener = new FullScreenAdCallbackSecondary(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));

                                } else {
                                    if (smallNativeAd == null) {
                                        Log.e("LOadBigNative: ", "bbbbbb");

                                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    } else {
                                        relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                        Log.e("LOadBigNative: ", "ddddd");
                                        frameLayout.removeAllViews();
                                        frameLayout.addView(nativeAdView);
                                        bindNativeAd(smallNativeAd, nativeAdView);
                                    }
                                }
                            }
                        }
                        // Big re-reads the same AdMob native id and is throttled by
                        // lastBigLoadTime. It registers BigNativeRetryLoadListener and
                        // BannerRetryCallback, and binds a cached bigNativeAd together with its
                        // media view.
                        if (adsType.equals("big")) {
                            String bigAdsUnitId = (Objects.equals(configLoaded.getAdmobNativeId(), null) ? configLoader.loadSettings() : configLoaded).getAdmobNativeId();

                            if (bigAdsUnitId.equals("")) {
                                Log.e("LOadBigNative: ", "hhhh");
                                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            } else {
                                // With lastBigLoadTime still at 0 the difference is the whole
                                // current time in ms, far above 10000, so the first big request
                                // goes out.
                                if (System.currentTimeMillis() - lastBigLoadTime > 10000) {
                                    Log.e("LOadBigNative: ", "aaaaaaaaaa");

                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, bigAdsUnitId, adapterCreator).d(activity, false);
                                    BigNativeRetryLoadListener loadedListener = new BigNativeRetryLoadListener(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    BannerRetryCallback adListener = new BannerRetryCallback(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));
                                } else {
                                    // Within the window, a missing big cache moves the chain on
                                    // rather than waiting for the window to pass.
                                    if (bigNativeAd == null) {
                                        Log.e("LOadBigNative: ", "bbbbbb");
                                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                    } else {
                                        relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                        Log.e("LOadBigNative: ", "ddddd");
                                        frameLayout.removeAllViews();
                                        frameLayout.addView(nativeAdView);
                                        bindNativeAdWithMedia(bigNativeAd, nativeAdView);
                                    }
                                }
                            }
                        }
                    } else {
                        // AdMob is off; its entry is already removed, so this call starts on the
                        // next network.
                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                    }
                    break;
                case "AdManager":
                    networkQueue.remove(0);
                    // Unlike the AdMob case, a null status is replaced with "" below so that
                    // equals() can be called on it.
                    String adManagerStatus = configLoader.loadSettings().adManagerAdStatus;

                    if (Objects.equals(adManagerStatus, null)) {
                        adManagerStatus = "";
                    }
                    if (adManagerStatus.equals("1")) {
                        String admanager_native_id = "";
                        NativeAdView nativeAdView;
                        if (adsType.equals("small")) {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_native_small_banner, null);
                        } else if (adsType.equals("medium")) {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_meduim, null);
                        } else {
                            nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_native, null);
                        }
                        NativeAdView nativeAdViewsimple2 = nativeAdView.findViewById(R.id.ad_view);
                        Button button = nativeAdView.findViewById(R.id.ad_call_to_action);
                        CardView card_view = nativeAdView.findViewById(R.id.card);
                        try {
                            nativeAdViewsimple2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                            card_view.setCardBackgroundColor(Color.parseColor("#A384F4"));
                            button.setTextColor(Color.parseColor("#ffffff"));

                        } catch (Exception e) {
                            nativeAdViewsimple2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                            card_view.setCardBackgroundColor(Color.parseColor("#A384F4"));
                            button.setTextColor(Color.parseColor("#ffffff"));
                        }

                        // A null id is treated as "". With an empty id and no cached ad, the chain
                        // moves to the next network.
                        admanager_native_id = configLoaded.adManagerNativeId;
                        if (Objects.equals(admanager_native_id, null)) {
                            admanager_native_id = "";
                        }

                        // AdManager checks the cache first, with no time window. A non-null
                        // smallNativeAd is shown at once. A request is made or the chain advanced
                        // only when the cache is empty.
                        if (adsType.equals("small")) {
                            if (smallNativeAd != null) {
                                relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                Log.e("LOadBigNative faill: ", "ddddd");
                                frameLayout.removeAllViews();
                                frameLayout.addView(nativeAdView);
                                bindNativeAd(smallNativeAd, nativeAdView);
                            } else {
                                // Requests use the AdManager native id with AdMobLoadListener and
                                // NativeBigAdCallbackOne. The ad callback also receives the
                                // ad_view child and the adchoice layout.
                                if (!admanager_native_id.equals("")) {
                                    Log.e("LOadBigNative faill: ", "aaaaa");
                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, admanager_native_id, adapterCreator).d(activity, false);
                                    AdMobLoadListener loadedListener = new AdMobLoadListener(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    NativeBigAdCallbackOne adListener = new NativeBigAdCallbackOne(relativeLayout_shimmer_layout, frameLayout, nativeAdView, nativeAdViewsimple2, activity, adsType, relativeLayout_adchoice);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));
                                } else {
                                    // No cached ad and no AdManager id for this format, so the
                                    // next network is tried.
                                    loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                }
                            }
                        }
                        // Medium mirrors small, including the shared smallNativeAd cache, but
                        // registers BigNativeFailListener and NativeBigAdCallbackTwo.
                        if (adsType.equals("medium")) {
                            if (smallNativeAd != null) {
                                relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                Log.e("LOadBigNative faill: ", "ddddd");
                                frameLayout.removeAllViews();
                                frameLayout.addView(nativeAdView);
                                bindNativeAd(smallNativeAd, nativeAdView);
                            } else {
                                if (!admanager_native_id.equals("")) {
                                    Log.e("LOadBigNative faill: ", "aaaaa");
                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, admanager_native_id, adapterCreator).d(activity, false);
                                    BigNativeFailListener loadedListener = new BigNativeFailListener(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    NativeBigAdCallbackTwo adListener = new NativeBigAdCallbackTwo(relativeLayout_shimmer_layout, frameLayout, nativeAdView, nativeAdViewsimple2, activity, adsType, relativeLayout_adchoice);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));
                                } else {
                                    loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                }
                            }
                        }
                        // Big checks bigNativeAd instead and registers BigNativeRetryListener and
                        // NativeBigAdCallbackThree. A cached big ad is bound together with its
                        // media view.
                        if (adsType.equals("big")) {
                            if (bigNativeAd != null) {
                                relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                Log.e("LOadBigNative faill: ", "ddddd");
                                frameLayout.removeAllViews();
                                frameLayout.addView(nativeAdView);
                                bindNativeAdWithMedia(bigNativeAd, nativeAdView);
                            } else {
                                if (!admanager_native_id.equals("")) {
                                    Log.e("LOadBigNative faill: ", "aaaaa");
                                    if (activity == null) {
                                        throw new NullPointerException("context cannot be null");
                                    }
                                    t7.n_2 clientApi = t7.p_2.f.b;
                                    yu adapterCreator = new yu();
                                    t7.g0_2 loaderBuilder = new t7.j_2(clientApi, activity, admanager_native_id, adapterCreator).d(activity, false);
                                    BigNativeRetryListener loadedListener = new BigNativeRetryListener(relativeLayout_shimmer_layout, frameLayout, activity, nativeAdView);
                                    try {
                                        loaderBuilder.L2(new ux(loadedListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to add google native ad listener", remoteException);
                                    }
                                    NativeBigAdCallbackThree adListener = new NativeBigAdCallbackThree(relativeLayout_shimmer_layout, frameLayout, nativeAdView, nativeAdViewsimple2, activity, adsType, relativeLayout_adchoice);
                                    try {
                                        loaderBuilder.T1(new s3_2(adListener));
                                    } catch (RemoteException remoteException) {
                                        i40.h("Failed to set AdListener.", remoteException);
                                    }
                                    n7.d_2 adLoader0;
                                    try {
                                        t7.d0_2 loaderService = loaderBuilder.c();
                                        adLoader0 = new n7.d_2(activity, loaderService);
                                    } catch (RemoteException remoteException) {
                                        i40.e("Failed to build AdLoader.", remoteException);
                                        adLoader0 = new n7.d_2(activity, new a3_2(new b3_2()));
                                    }
                                    adLoader0.a(new n7.e_2(new n7.e_2.a_2()));
                                } else {
                                    loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                }
                            }
                        }

                    } else {
                        // AdManager is off, so the chain continues with the next queued network.
                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                    }
                    break;
                case "FB_audiencenetwork":
                    networkQueue.remove(0);
                    // Audience Network status comes from freshly loaded settings. A null status
                    // becomes "" and counts as off.
                    String fbStatus = configLoader.loadSettings().fbAdStatus;
                    if (Objects.equals(fbStatus, null)) {
                        fbStatus = "";
                    }

                    if (fbStatus.equals("1")) {
                        String fbNativeAd = "";
                        // Big requests a full native ad with fbNativeId. Medium requests a
                        // native banner with fbNativeBanner. Small has no Audience Network
                        // format here and moves on.
                        if (adsType.equals("big")) {
                            // A null placement id becomes "" and the load is still attempted with
                            // it. The ad object is handed to FacebookNativeListener together with
                            // the views and type.
                            fbNativeAd = configLoaded.fbNativeId;

                            if (Objects.equals(fbNativeAd, null)) {
                                fbNativeAd = "";
                            }
                            NativeAd nativeAd = new NativeAd(activity, fbNativeAd);
                            NativeAdListener nativeAdListener = new FacebookNativeListener(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, nativeAd, adsType);
                            nativeAd.loadAd(
                                    nativeAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        } else if (adsType.equals("medium")) {
                            fbNativeAd = configLoaded.fbNativeBanner;
                            if (Objects.equals(fbNativeAd, null)) {
                                fbNativeAd = "";
                            }

                            // The banner variant is loaded with NativeBannerAdListener. The
                            // listener is attached through the load config built in the same call.
                            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fbNativeAd);
                            NativeAdListener nativeAdListener = new NativeBannerAdListener(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, nativeBannerAd, adsType);
                            nativeBannerAd.loadAd(
                                    nativeBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        } else {
                            loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                        }
                    } else {
                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                    }

                    break;
                case "AppLovinMax":
                    networkQueue.remove(0);
                    // The AppLovin MAX status is read fresh and normalised from null to "", as the
                    // other networks do.
                    String maxStatus = configLoader.loadSettings().maxAdStatus;

                    if (Objects.equals(maxStatus, null)) {
                        maxStatus = "";
                    }
                    if (maxStatus.equals("1")) {

                        try {
                            // Medium builds a loader held only in a local variable, passes that
                            // loader to MediumNativeAdListener, and requests at once.
                            if (adsType.equals("medium")) {
                                String applovin_max_native_id = (Objects.equals(configLoaded.getMaxNativeId(), null) ? configLoader.loadSettings() : configLoaded).getMaxNativeId();

                                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(applovin_max_native_id, activity);
                                nativeAdLoader.setNativeAdListener(new MediumNativeAdListener(nativeAdLoader, relativeLayout_shimmer_layout, frameLayout, activity, relativeLayout_adchoice));
                                nativeAdLoader.loadAd();
                            }
                            // Big stores its loader in maxNativeLoader. An empty native id goes
                            // straight to the MAX banner fallback instead of the next network.
                            if (adsType.equals("big")) {
                                String applovin_max_native_id = (Objects.equals(configLoaded.getMaxNativeId(), null) ? configLoader.loadSettings() : configLoaded).getMaxNativeId();

                                if (Objects.equals(applovin_max_native_id, "")) {
                                    loadMaxBanner(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                                } else {

                                    maxNativeLoader = new MaxNativeAdLoader(applovin_max_native_id, activity);
                                    maxNativeLoader.setNativeAdListener(new AppLovinNativeListener(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType));
                                    maxNativeLoader.loadAd();
                                }
                            }
                        } catch (Exception e) {
                            // A failure while building either loader sends big to the banner
                            // fallback and every other type to the next network.
                            if (adsType.equals("big")) {
                                loadMaxBanner(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            } else {
                                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            }
                        }

                    } else {
                        // AppLovin MAX is off; continue with the next queued network.
                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                    }

                    break;
                case "StartApp":
                    networkQueue.remove(0);
                    String startAppStatus = configLoader.loadSettings().startAppAppStatus;

                    if (Objects.equals(startAppStatus, null)) {
                        startAppStatus = "";
                    }
                    if (startAppStatus.equals("1")) {
                        // Only big shows the image banner from the stored list; small and medium
                        // move on.
                        if (adsType.equals("big")) {
                            // The first child of the adchoice layout is cast to ImageView, so that
                            // layout must hold an ImageView at index 0.
                            ImageView imageView = (ImageView) relativeLayout_adchoice.getChildAt(0);
                            ArrayList<CustomBanner> responseArrayList = PrefKeys.bannerImages;
                            // A null or empty PrefKeys.bannerImages list leaves nothing to show,
                            // so the chain moves on.
                            if (responseArrayList == null || responseArrayList.size() == 0) {
                                loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                            } else {
                                // The adchoice layout itself becomes the ad: it is made visible,
                                // the shimmer is hidden and the container is emptied.
                                relativeLayout_adchoice.setVisibility(View.VISIBLE);
                                relativeLayout_shimmer_layout.setVisibility(View.GONE);
                                frameLayout.removeAllViews();
                                // nextInt(size) returns 0 to size - 1. With 3 entries the index is
                                // 0, 1 or 2, each equally likely.
                                adIndex = new Random().nextInt(responseArrayList.size());
                                Log.d("ImageUrl", responseArrayList.get(adIndex).imageUrl);
                                // The chosen entry's URL is parsed into a Uri and passed, with
                                // imageView as the target, to a request built from the activity.
                                com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(activity).b(activity);
                                Uri uri = Uri.parse(responseArrayList.get(adIndex).imageUrl);
                                Context context = requestManager.b;
                                com.bumptech.glide.b_2 glide = requestManager.a;
                                new com.bumptech.glide.l_2<>(glide, requestManager, Drawable.class, context).x(uri).v(imageView);
                                // A click anywhere on the adchoice layout goes to
                                // OpenLinkListener, which receives only the activity.
                                relativeLayout_adchoice.setOnClickListener(new OpenLinkListener(activity));
                            }
                        } else {
                            loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                        }
                    } else {
                        loadNextNetwork(activity, frameLayout, relativeLayout_shimmer_layout, relativeLayout_adchoice, adsType);
                    }
                    break;
            }
        }

    }

    /**
     * Fills a view inflated from the full native layout with a cached ad, media content included;
     * it is used for bigNativeAd. The view must contain ad_media, ad_headline, ad_body,
     * ad_call_to_action and ad_app_icon, because each is dereferenced or cast here.
     */
    public static void bindNativeAdWithMedia(a8.b_2 nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered before its content is set. setMediaContent runs only when
        // the registered view reads back non-null.
        adView.setMediaView(mediaView);

        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.e());
        }

        // CENTER_CROP fills the media area and trims whatever overflows instead of letterboxing.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each asset view is registered first and then filled through the getters. The results of
        // c(), a() and b() go into the headline, body and call-to-action button.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        // Visibility is set in both branches, so the icon's state never depends on an earlier
        // bind. A null d() hides it; otherwise the drawable in d().b is shown.
        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Attaching the ad comes last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same binding without a media view, used for smallNativeAd in the small and medium layouts.
     * The call-to-action is cast only to TextView, which a Button also satisfies.
     */
    public static void bindNativeAd(a8.b_2 nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.b());
        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
}
