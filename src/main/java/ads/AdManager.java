/*
 * Runs an interstitial waterfall and shows whatever it loads, keeping all state in static fields
 * that every request shares. showNextInterstitial is both the entry point and the re-entry point.
 * With no ad loaded and loadingFlag clear, it builds networkQueue and calls loadNextNetwork. Load
 * callbacks set PrefKeys.adLoaded and call it again to display the ad. When the queue runs out it
 * is called once more with loadingFlag set, which releases the caller and may open a rotating link
 * instead. Display falls back from admobInterstitial to admobBackupInterstitial, then to the FB ad
 * if it has loaded, else to InterstitialTimer, each step waiting 300 ms behind a loading dialog.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.synelix.update.random.R;

import java.util.ArrayList;
import java.util.Objects;

public final class AdManager {
    /**
     * Caller to release once the FB interstitial is shown; TertiaryInterstitialTimer assigns it
     * right after calling show().
     */
    public static AdCallback displayCallback;
    /**
     * Loading dialog kept up for the whole waterfall. It is null when none is showing, which is
     * how showNextInterstitial decides whether to create one and avoids stacking dialogs.
     */
    public static LoadingDialogHelper dialogHelper;
    /**
     * Replaced by a fresh PrefManager at the start of each waterfall and again in the link path.
     * The closing branch only runs after a waterfall has started, so this is set by the time that
     * branch reads it.
     */
    public static PrefManager prefsHelper;
    /**
     * Loaded from preferences on first need and then reused. The per-network status flags are
     * instead reread through loadSettings on every attempt.
     */
    public static AppConfig config;
    /**
     * Loaded AdMob ad waiting to be shown. When it is non-null the Admob step skips loading, and
     * the display branch shows this ad before any other.
     */
    public static w7.a_2 admobInterstitial;
    /**
     * Same role as admobInterstitial for the "AdManager" network; it is the second ad tried at
     * display time.
     */
    public static w7.a_2 admobBackupInterstitial;
    /**
     * Kept between requests. The FB step reuses it without reloading, and showMaxInterstitial
     * shows it only if isAdLoaded() is true.
     */
    public static InterstitialAd fbInterstitial;
    /**
     * Recreated on every AppLovinMax attempt, replacing any earlier instance.
     */
    public static MaxInterstitialAd maxInterstitial;
    /**
     * Position in the "&&"-separated link list. It is persisted under "urlNo" in the URLCOUNT
     * preferences, so the rotation carries over between sessions.
     */
    public static int urlIndex;
    public static SharedPreferences urlPrefs;

    /**
     * Networks still to try for the current request, head first. Every case removes the head
     * before loading or recursing, so the recursion in loadNextNetwork ends once the list is
     * empty.
     */
    public static final ArrayList<String> networkQueue = new ArrayList<>();

    /**
     * Fallback order appended after the priority network. A priority name that matches none of
     * these exactly is skipped by the default case, and the full order still follows it.
     */
    public static final String[] networkOrder =
            {"Admob", "FB_audiencenetwork", "AdManager", "AppLovinMax"};

    /**
     * Caller of the request in progress. The load callbacks are not given the caller, so they pass
     * this back into showNextInterstitial.
     */
    public static AdCallback pendingCallback = null;

    /**
     * Set when a waterfall starts and cleared on the next pass through showNextInterstitial. A
     * call that finds it set while no ad is loaded is treated as the waterfall ending empty, so a
     * second request made mid-waterfall takes that closing branch.
     */
    public static boolean loadingFlag = false;

    public static String currentUrl = "";

    /**
     * Which branch runs depends only on PrefKeys.adLoaded and loadingFlag, not on whether the app
     * or a load callback made the call.
     */
    public static void showNextInterstitial(Activity activity, AdCallback adCallback) {
        if (!PrefKeys.adLoaded) {
            if (loadingFlag) {
                // The waterfall ended with nothing loaded. The shared dialog is closed and cleared
                // so that the next request creates a new one.
                loadingFlag = false;
                LoadingDialogHelper loadingDialogHelper = dialogHelper;
                if (loadingDialogHelper != null) {
                    try {
                        loadingDialogHelper.loadingDialog.dismiss();
                    } catch (Exception unused) {
                    }
                    dialogHelper = null;
                }

                PrefKeys.adLoaded = false;
                // The caller is released before the interval check and before any link opens.
                adCallback.onAdClosed();
                if (!prefsHelper.getBoolean(PrefKeys.skipIntervalKey)
                        && prefsHelper.getBoolean(PrefKeys.indiaKey)) {
                    // For users flagged India without the skip flag, a link opens only when
                    // adShowCount is a multiple of adInterval. For example, with interval 3 and
                    // count 4: 4 % 3 = 1, so the count becomes 5 and nothing opens. adInterval
                    // must be nonzero, because % by zero throws ArithmeticException.
                    if (PrefKeys.adShowCount % config.adInterval != 0) {
                        ++PrefKeys.adShowCount;
                        return;
                    }
                }

                urlPrefs = activity.getSharedPreferences("URLCOUNT", Context.MODE_PRIVATE);
                urlIndex = urlPrefs.getInt("urlNo", 0);
                prefsHelper = new PrefManager(activity);
                // Any value other than "0" enables the link, and "0" is passed as the fallback for
                // a missing key.
                if (!prefsHelper.getString(PrefKeys.urlEnabledKey, "0").equals("0")) {
                    String urlStr = prefsHelper.getString(PrefKeys.urlListKey, "https://1062.game.qureka.com/");

                    // Several links separated by "&&" are shown in turn
                    if (urlStr.contains("&&")) {
                        // Example: with "a&&b&&c" and urlIndex 2, c opens and 0 is stored, so the
                        // next call opens a.
                        String[] urls = urlStr.split("&&");
                        if (urls.length > 0) {
                            currentUrl = urls[urlIndex];
                            if (urlIndex < urls.length - 1) {
                                ++urlIndex;
                            } else {
                                urlIndex = 0;
                            }
                        } else {
                            currentUrl = urlStr;
                        }
                    } else {
                        currentUrl = urlStr;
                    }

                    // The index is saved before the link is launched, so the rotation advances
                    // even if launching throws.
                    SharedPreferences.Editor edit = urlPrefs.edit();
                    edit.putInt("urlNo", urlIndex);
                    edit.apply();
                    p.j_2.a_2 builder = new p.j_2.a_2();
                    // OR with 0xff000000 forces the top byte, which is the alpha of an Android
                    // ARGB colour int, to 0xff, so the colour is fully opaque.
                    builder.b.a = e0.a_2.b(activity, R.color.colorPrimary) | 0xff000000;
                    p.j_2 tabsIntent = builder.a();
                    Uri parse = Uri.parse(currentUrl);
                    // Together with the increment after this block, opening a link advances
                    // adShowCount by two. When links are disabled, the count advances by one.
                    ++PrefKeys.adShowCount;
                    tabsIntent.a.setPackage("com.android.chrome");
                    tabsIntent.a(activity, parse);
                }
                ++PrefKeys.adShowCount;
            } else {
                // A new waterfall starts here. The caller is kept for the load callbacks that
                // re-enter this method.
                pendingCallback = adCallback;
                loadingFlag = true;
                prefsHelper = new PrefManager(activity);
                if (networkQueue != null) {
                    networkQueue.clear();
                }

                if (config == null) {
                    config = prefsHelper.loadSettings();
                }

                // The priority network goes first, then every entry of networkOrder not already
                // present. For example, priority "FB_audiencenetwork" gives [FB_audiencenetwork,
                // Admob, AdManager, AppLovinMax]. A null priority puts "" at the head.
                networkQueue.add(Objects.equals(config.priorityAdNetwork, null) ? "" : config.priorityAdNetwork);
                for (int i = 0; i < networkOrder.length; ++i) {
                    if (!networkQueue.contains(networkOrder[i])) {
                        networkQueue.add(networkOrder[i]);
                    }
                }

                // The dialog is created only if none is up, so a stale helper left set would
                // suppress it.
                if (dialogHelper == null) {
                    dialogHelper = new LoadingDialogHelper(activity);
                    dialogHelper.showLoadingDialog();
                }

                loadNextNetwork(activity);
            }
        } else {
            // An ad is ready. The waterfall dialog closes, and the timer that displays the ad
            // shows a short-lived dialog of its own.
            loadingFlag = false;
            LoadingDialogHelper loadingDialogHelper = dialogHelper;
            if (loadingDialogHelper != null) {
                try {
                    loadingDialogHelper.loadingDialog.dismiss();
                } catch (Exception unused) {
                }

                dialogHelper = null;
            }
            try {
                // The ad loaded by the Admob step always has display priority over the backup, FB
                // and Max ads.
                if (admobInterstitial != null) {
                    LoadingDialogHelper loadingDialogHelper2 = new LoadingDialogHelper(activity);
                    loadingDialogHelper2.showLoadingDialog();
                    new DialogDismissTimer(loadingDialogHelper2, adCallback, activity).start();
                } else {
                    showInterstitialAd(activity, adCallback);
                }
            } catch (Exception exc) {
                PrefKeys.adLoaded = false;
                adCallback.onAdClosed();
                exc.printStackTrace();
            }
        }
    }

    /**
     * Tries the head of networkQueue. Each case either starts an asynchronous load, whose callback
     * calls this method again on failure or showNextInterstitial on success, or recurses at once
     * when the network is disabled or throws.
     */
    public static void loadNextNetwork(Activity activity) {
        String currentNetwork;
        if (networkQueue.size() > 0) {
            currentNetwork = networkQueue.get(0);
        } else {
            currentNetwork = "";
        }
        // An empty head or allowType 0 ends the waterfall. adLoaded is cleared, and
        // showNextInterstitial, seeing loadingFlag set, releases the caller. With a null priority
        // the queue starts with "", so no network is tried at all.
        if (!Objects.equals(currentNetwork, "") && config.allowType != 0) {
            // The same interval rule as the link path, here gating whether any network is loaded.
            if (PrefKeys.adShowCount % config.adInterval == 0 || prefsHelper.getBoolean(PrefKeys.skipIntervalKey) || !prefsHelper.getBoolean(PrefKeys.indiaKey)) {
                // Cleared before each attempt, so re-entering showNextInterstitial displays only
                // after a load callback or a held ad sets it again.
                PrefKeys.adLoaded = false;
                switch (currentNetwork) {
                    case "FB_audiencenetwork":
                        networkQueue.remove(0);
                        // Status is reread from stored settings rather than taken from config.
                        // Only "1" enables the network, and null counts as disabled.
                        String fbStatus = prefsHelper.loadSettings().fbAdStatus;
                        if (Objects.equals(fbStatus, null)) {
                            fbStatus = "";
                        }
                        if (Objects.equals(fbStatus, "1")) {
                            try {
                                // An FB ad kept from an earlier request is reused and displayed
                                // without loading again.
                                if (fbInterstitial == null) {
                                    String adId = "";
                                    if (Objects.equals(config.getFbInterstitialId(), null)) {
                                        adId = prefsHelper.loadSettings().getFbInterstitialId();
                                    } else {
                                        adId = config.getFbInterstitialId();
                                    }
                                    fbInterstitial = new InterstitialAd(activity, adId);
                                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(activity)).build_2());
                                } else {
                                    PrefKeys.adLoaded = true;
                                    showNextInterstitial(activity, pendingCallback);
                                }
                            } catch (Exception unused3) {
                                fbInterstitial = null;
                                loadNextNetwork(activity);
                            }
                        } else {
                            loadNextNetwork(activity);
                        }
                        break;
                    case "Admob":
                        networkQueue.remove(0);
                        // AdManager loads AdMob only when this field is "1". Objects.equals
                        // handles a null value, so no separate guard is needed.
                        String isEnabled = prefsHelper.loadSettings().admobStop;
                        if (Objects.equals(isEnabled, "1")) {
                            try {
                                // GoogleInterstitialLoadCallback stores the result and re-enters
                                // showNextInterstitial, or calls this method again on failure.
                                if (admobInterstitial == null) {
                                    n7.e_2.a_2 requestBuilder = new n7.e_2.a_2();
                                    n7.e_2 adRequest = new n7.e_2(requestBuilder);
                                    w7.a_2.b(activity, config.getAdmobInterstitialId(), adRequest, new GoogleInterstitialLoadCallback(activity));
                                } else {
                                    PrefKeys.adLoaded = true;
                                    showNextInterstitial(activity, pendingCallback);
                                }
                            } catch (Exception e) {
                                // A synchronous failure moves on to the next network, just as an
                                // asynchronous load failure does.
                                PrefKeys.adLoaded = false;
                                admobInterstitial = null;
                                loadNextNetwork(activity);
                                e.printStackTrace();
                            }
                        } else {
                            loadNextNetwork(activity);
                        }
                        break;
                    case "AdManager":
                        networkQueue.remove(0);
                        String adManagerStatus = prefsHelper.loadSettings().adManagerAdStatus;
                        if (Objects.equals(adManagerStatus, null)) {
                            adManagerStatus = "";
                        }
                        if (Objects.equals(adManagerStatus, "1")) {
                            try {
                                if (admobBackupInterstitial == null) {
                                    n7.e_2.a_2 requestBuilder = new n7.e_2.a_2();
                                    n7.e_2 adRequest = new n7.e_2(requestBuilder);
                                    String adId = "";
                                    if (Objects.equals(config.getAdManagerInterstitialId(), null)) {
                                        adId = prefsHelper.loadSettings().getAdManagerInterstitialId();
                                    } else {
                                        adId = config.getAdManagerInterstitialId();
                                    }
                                    // BackupInterstitialLoadCallback plays the same role for this
                                    // network as GoogleInterstitialLoadCallback does for Admob.
                                    w7.a_2.b(activity, adId, adRequest, new BackupInterstitialLoadCallback(activity));
                                } else {
                                    PrefKeys.adLoaded = true;
                                    // A backup ad already held is shown right away as well.
                                    showNextInterstitial(activity, pendingCallback);
                                }
                            } catch (Exception e) {
                                admobBackupInterstitial = null;
                                loadNextNetwork(activity);
                                e.printStackTrace();
                            }
                        } else {
                            loadNextNetwork(activity);
                        }
                        break;
                    case "AppLovinMax":
                        networkQueue.remove(0);
                        String maxStatus = prefsHelper.loadSettings().maxAdStatus;
                        if (Objects.equals(maxStatus, null)) {
                            maxStatus = "";
                        }
                        if (Objects.equals(maxStatus, "1")) {
                            try {
                                Log.e("Interstitial Ads", "Max Interstitial Load(Forward) Called");
                                // The MAX id is the second "&&" segment, not the first; see
                                // AppConfig.getMaxInterstitialAltId.
                                String adId = Objects.equals(config.getMaxInterstitialAltId(), null) ? prefsHelper.loadSettings().getMaxInterstitialAltId() : config.getMaxInterstitialAltId();
                                maxInterstitial = new MaxInterstitialAd(adId, activity);
                                maxInterstitial.setListener(new MaxInterstitialListener(activity));
                                maxInterstitial.loadAd();
                            } catch (Exception e) {
                                loadNextNetwork(activity);
                            }
                        } else {
                            loadNextNetwork(activity);
                        }
                        break;
                    default:
                        // A network this switch does not know is skipped.
                        networkQueue.remove(0);
                        loadNextNetwork(activity);
                        break;
                }
            } else {
                // The interval is not due. The count advances and the caller is released through
                // the closing branch of showNextInterstitial, which applies the rule again to the
                // new count. For example, with interval 3, count 2 becomes 3, and 3 % 3 = 0 lets
                // the link path run.
                ++PrefKeys.adShowCount;
                showNextInterstitial(activity, pendingCallback);
            }
        } else {
            PrefKeys.adLoaded = false;
            showNextInterstitial(activity, pendingCallback);
        }
    }

    /**
     * Second display step, reached from showNextInterstitial when no AdMob ad is held and from
     * ForwardInterstitialCallback after a display failure.
     */
    public static void showInterstitialAd(Activity activity, AdCallback adCallback) {
        try {
            if (admobBackupInterstitial != null) {
                final LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(activity);
                loadingDialogHelper.showLoadingDialog();
                new SecondaryInterstitialTimer(loadingDialogHelper, adCallback, activity).start();
            } else {
                showMaxInterstitial(activity, adCallback);
            }
        } catch (Exception exc) {
            PrefKeys.adLoaded = false;
            adCallback.onAdClosed();
            exc.printStackTrace();
        }
    }

    /**
     * Last display step, reached from showInterstitialAd and from SecondaryInterstitialCallback.
     * It shows the FB ad if it has loaded, and otherwise hands off to InterstitialTimer.
     */
    public static void showMaxInterstitial(Activity activity, AdCallback adCallback) {
        try {
            InterstitialAd interstitialAd3 = fbInterstitial;
            if (interstitialAd3 == null || !interstitialAd3.isAdLoaded()) {
                // An FB ad that has not loaded is dropped, so the FB step builds and loads a new
                // one next time.
                fbInterstitial = null;
                try {
                    Log.e("Interstitial Ads", "Max Interstitial Display(Forward) Called");
                    final LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(activity);
                    loadingDialogHelper.showLoadingDialog();
                    new InterstitialTimer(loadingDialogHelper, adCallback).start();
                } catch (Exception e) {
                    PrefKeys.adLoaded = false;
                    maxInterstitial = null;
                    adCallback.onAdClosed();
                }
            } else {
                final LoadingDialogHelper loadingDialogHelper2 = new LoadingDialogHelper(activity);
                loadingDialogHelper2.showLoadingDialog();
                new TertiaryInterstitialTimer(loadingDialogHelper2, adCallback).start();
            }
        } catch (Exception exc) {
            fbInterstitial = null;
            PrefKeys.adLoaded = false;
            adCallback.onAdClosed();
        }
    }

    /**
     * Waits 300 ms behind its own loading dialog, then shows admobBackupInterstitial with a
     * SecondaryInterstitialCallback. That callback continues to showMaxInterstitial if display
     * fails.
     */
    private static class SecondaryInterstitialTimer extends CountDownTimer {
        private final Activity activity;
        private final AdCallback callback;
        private final LoadingDialogHelper dialogHelper;

        SecondaryInterstitialTimer(LoadingDialogHelper helper, AdCallback adCallback, Activity activity) {
            super(300L, 1000L);
            this.dialogHelper = helper;
            this.callback = adCallback;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            try {
                Dialog dialog = this.dialogHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.dialogHelper.loadingDialog.dismiss();
                }
                // The callback is attached before e(activity); on an exception the caller is
                // released.
                admobBackupInterstitial.c(new SecondaryInterstitialCallback(this.callback, activity));
                admobBackupInterstitial.e(activity);
            } catch (Exception ignored) {
                PrefKeys.adLoaded = false;
                callback.onAdClosed();
            }
        }
    }

    /**
     * Waits 300 ms behind its own loading dialog, then shows the FB interstitial held in
     * AdManager.
     */
    private static class TertiaryInterstitialTimer extends CountDownTimer {
        private final AdCallback callback;
        private final LoadingDialogHelper dialogHelper;

        TertiaryInterstitialTimer(LoadingDialogHelper helper, AdCallback adCallback) {
            super(300L, 1000L);
            this.dialogHelper = helper;
            this.callback = adCallback;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            try {
                Dialog dialog = this.dialogHelper.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.dialogHelper.loadingDialog.dismiss();
                }
                // displayCallback is set after show(). The FB dismiss callback reads it.
                fbInterstitial.show();
                displayCallback = callback;
            } catch (Exception ignored) {
                PrefKeys.adLoaded = false;
                callback.onAdClosed();
            }
        }
    }
}
