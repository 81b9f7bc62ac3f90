/*
 * Drives the interstitial and native ad waterfalls and the app-open ad through real screens under
 * Robolectric. It checks the order in which networks are tried, when the caller's release callback
 * runs and which screen or link opens next. Each test writes its settings, builds
 * Status_Selection_Activity and advances the paused main looper with idle or idleFor so that
 * posted loads and timers run. reset() puts the shared static ad state back before every test.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.synelix.update.random.Activity.Mother_Tongue_Selection_Activity;
import com.synelix.update.random.Activity.Status_Selection_Activity;
import com.synelix.update.random.AdsClass.AppOpenManager;
import com.synelix.update.random.AdsClass.Splash;
import com.synelix.update.random.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    /**
     * Counts release callbacks; JUnit makes a new instance for each test method, so every test
     * starts at 0 and its expected totals are its own.
     */
    private int released;

    @Before
    public void reset() {
        // Ad state lives in static fields that outlive a single test, so every flag, cached ad,
        // callback and queue a test reads is put back before it starts.
        PrefKeys.adLoaded = false;
        PrefKeys.adShowCount = 0;
        PrefKeys.shownCount = 0;
        PrefKeys.customBanners.clear();
        AdManager.config = null;
        AdManager.loadingFlag = false;
        AdManager.dialogHelper = null;
        AdManager.pendingCallback = null;
        AdManager.displayCallback = null;
        AdManager.admobInterstitial = null;
        AdManager.admobBackupInterstitial = null;
        AdManager.fbInterstitial = null;
        AdManager.maxInterstitial = null;
        AdManager.networkQueue.clear();
        NativeAdHelper.configLoaded = null;
        NativeAdHelper.smallNativeAd = null;
        NativeAdHelper.bigNativeAd = null;
        NativeAdHelper.lastSmallLoadTime = 0;
        NativeAdHelper.lastBigLoadTime = 0;
        NativeAdHelper.maxNativeAd = null;
        NativeAdHelper.maxBannerView = null;
        NativeAdHelper.networkQueue.clear();
        AppOpenManager.isAdShowing = false;
    }

    @After
    public void stop() {
        // Runs after every test, although only the app-open test starts the backend.
        Servers.stopBackend();
    }

    // Settings as Splash stores and publishes them; a status "1" turns a network on, its id ("" = no fill) serves every format.
    private static void settings(int allowType, String priority, String admob, String admobId, String fb, String fbId,
                                 String adManager, String adManagerId, String max, String maxId) {
        // AppConfig is positional: admobId, adManagerId and maxId each fill two slots and fbId
        // three, and moving an argument would route it to another field.
        AppConfig c = new AppConfig(0, allowType, "", admob, "", "", admobId, admobId, "", "", "", "", fbId, "", "0", "", "",
                priority, 3, "", "", "", adManagerId, adManagerId, "", "", adManager, "", maxId, maxId, "", max,
                "", "", "", "", fbId, fbId, "", "", "", fb);
        // Saved and assigned as well, so code that reads the settings back through PrefManager and
        // code that uses the static configs see the same values.
        new PrefManager(RuntimeEnvironment.getApplication()).saveSettings(c);
        AdManager.config = c;
        NativeAdHelper.configLoaded = c;
    }

    private static Status_Selection_Activity statusScreen() {
        Status_Selection_Activity a = Robolectric.buildActivity(Status_Selection_Activity.class).setup().get();
        // setup() runs create, start and resume; idle then runs what they posted to the main
        // looper, so ad work started during startup is done before the test looks.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    @Test
    public void continueRunsPriorityThenRestInOrderAndOpensNextStepWhenFilledAdCloses() {
        settings(1, "AppLovinMax", "1", "", "1", "fb-1", "1", "am-1", "1", "");
        Status_Selection_Activity a = statusScreen();
        a.findViewById(R.id.single).performClick();
        a.findViewById(R.id.continue51).performClick();
        assertNotNull(AdManager.maxInterstitial);
        // Right after the click, the priority MAX network has been taken off the queue and its
        // interstitial created, and the other three wait in their configured order.
        assertEquals(List.of("Admob", "FB_audiencenetwork", "AdManager"), AdManager.networkQueue);
        shadowOf(getMainLooper()).idle();
        // After one idle only AdManager is left, so Admob was passed over and FB's ad loaded, and
        // the backup slot was never used.
        assertEquals(List.of("AdManager"), AdManager.networkQueue);
        assertTrue(AdManager.fbInterstitial.isAdLoaded());
        assertNull(AdManager.admobBackupInterstitial);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Nothing opens while the ad is up; one second later the ad closes and is cleared,
        // Mother_Tongue_Selection_Activity starts and the status screen finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AdManager.fbInterstitial);
        assertEquals(Mother_Tongue_Selection_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachFilledPriorityAdIsShownAndItsCloseReleasesTheCaller() {
        Status_Selection_Activity a = statusScreen();
        String[] networks = {"Admob", "AdManager", "AppLovinMax"};
        for (int i = 0; i < networks.length; i++) {
            settings(1, networks[i], "1", "ad-1", "1", "", "1", "am-1", "1", "max-1");
            AdManager.showNextInterstitial(a, () -> released++);
            // Each pass makes a different network the priority with all four on; a size of 3 right
            // after the call shows that only the priority network has left the queue.
            assertEquals(3, AdManager.networkQueue.size());
            shadowOf(getMainLooper()).idle();
            // Release does not run when the ad is shown, only a second later when it closes, so
            // the count lags by one until idleFor.
            assertEquals(i, released);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i + 1, released);
            assertTrue(!PrefKeys.adLoaded && AdManager.admobInterstitial == null && AdManager.admobBackupInterstitial == null);
        }
        assertEquals(2, PrefKeys.adShowCount);
        assertEquals(1, PrefKeys.shownCount);
        // A backup ad already held when the waterfall reaches AdManager is shown without a new load.
        settings(1, "AdManager", "0", "", "0", "", "1", "", "0", "");
        AdManager.admobBackupInterstitial = new w7.a_2();
        AdManager.showNextInterstitial(a, () -> released++);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With every other network off, reaching 4 releases shows that the preloaded backup ad was
        // shown and closed, and its slot ends empty.
        assertEquals(4, released);
        assertNull(AdManager.admobBackupInterstitial);
    }

    // When showing fails (the loading dialog's window already gone), both display timers still release the caller.
    @Test
    public void failedShowStillReleasesTheCaller() {
        Status_Selection_Activity a = statusScreen();
        LoadingDialogHelper helper = new LoadingDialogHelper(a);
        // A dialog whose dismiss throws the same IllegalArgumentException that a detached window
        // gives, so the timers' error path runs.
        helper.loadingDialog = new Dialog(a) {
            @Override
            public void dismiss() {
                throw new IllegalArgumentException("View not attached to window manager");
            }
        };
        helper.loadingDialog.show();
        // onFinish is called directly instead of waiting out the countdowns; each timer must
        // release once even though dismiss throws, which gives 2.
        new DialogDismissTimer(helper, () -> released++, a).onFinish();
        new InterstitialTimer(helper, () -> released++).onFinish();
        assertEquals(2, released);
    }

    // With no ad, each release opens the next link of the configured list in turn.
    @Test
    public void releaseWithoutAdOpensTheLinksInTurn() {
        Status_Selection_Activity a = statusScreen();
        // All four networks are off, so no ad can fill and release goes straight to the link step.
        settings(1, "Admob", "0", "", "0", "", "0", "", "0", "");
        PrefManager prefs = new PrefManager(a);
        prefs.putString(PrefKeys.urlEnabledKey, "1");
        // Two links joined with &&; three releases open a, b and then a again, so the position
        // wraps to the start after the last link.
        prefs.putString(PrefKeys.urlListKey, "https://a.example/&&https://b.example/");
        for (String link : new String[] {"https://a.example/", "https://b.example/", "https://a.example/"}) {
            AdManager.showNextInterstitial(a, () -> released++);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // link opened by its own call.
            assertEquals(link, shadowOf(a).getNextStartedActivity().getDataString());
        }
        assertEquals(3, released);
    }

    @Test
    public void everyNetworkOffOrAdsOffReleasesTheCallerAtOnce() {
        Status_Selection_Activity a = statusScreen();
        // Ads are allowed, but every network status is 0: release runs before the call returns,
        // nothing is queued and no loading dialog helper is made.
        settings(1, "Admob", "0", "ad-1", "0", "fb-1", "0", "am-1", "0", "max-1");
        AdManager.showNextInterstitial(a, () -> released++);
        assertEquals(1, released);
        assertTrue(AdManager.networkQueue.isEmpty());
        assertNull(AdManager.dialogHelper);
        // allowType 0 with every network on still releases at once, and no Admob ad is even
        // created.
        settings(0, "Admob", "1", "ad-1", "1", "fb-1", "1", "am-1", "1", "max-1");
        AdManager.showNextInterstitial(a, () -> released++);
        assertEquals(2, released);
        assertNull(AdManager.admobInterstitial);
        // A priority network the waterfall does not know is skipped.
        settings(1, "StartApp", "0", "ad-1", "0", "fb-1", "0", "am-1", "0", "max-1");
        AdManager.showNextInterstitial(a, () -> released++);
        assertEquals(3, released);
    }

    @Test
    public void nativeAdsFillFromFirstNetworkThatFills() {
        settings(1, "FB_audiencenetwork", "1", "native-1", "1", "", "1", "am-1", "1", "max-1");
        Status_Selection_Activity a = statusScreen();
        FrameLayout container = a.findViewById(R.id.adContainer);
        // FB is the priority, and only AdManager, AppLovinMax and StartApp remain, so FB and then
        // Admob were tried; the headline equal to the id given as admobId shows that Admob's
        // native filled.
        assertEquals(List.of("AdManager", "AppLovinMax", "StartApp"), NativeAdHelper.networkQueue);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relative_native).getVisibility());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertEquals("native-1", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
    }

    // AdManager without a native id passes on; a big slot without a MAX native id gets the MAX banner unit.
    @Test
    public void nativeSkipsAdManagerWithoutIdAndBigFallsBackToMaxBanner() {
        settings(1, "AdManager", "0", "", "0", "", "1", "", "1", "");
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        prefs.putString(PrefKeys.MAX_BANNER_ID, "max-banner");
        // configLoaded is reloaded from prefs so that it carries the MAX banner id, which
        // settings() does not pass.
        NativeAdHelper.configLoaded = prefs.loadSettings();
        Status_Selection_Activity a = statusScreen();
        FrameLayout container = a.findViewById(R.id.adContainer);
        // With only StartApp left, AdManager and AppLovinMax were both tried; the container holds
        // the MAX banner view, whose label text is the banner id.
        assertEquals(List.of("StartApp"), NativeAdHelper.networkQueue);
        assertSame(NativeAdHelper.maxBannerView, container.getChildAt(0));
        assertEquals("max-banner", ((TextView) ((ViewGroup) NativeAdHelper.maxBannerView.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void nativeAdsHideContainerWhenNoNetworkFills() {
        settings(1, "AppLovinMax", "1", "", "1", "", "0", "am-1", "1", "");
        Status_Selection_Activity a = statusScreen();
        FrameLayout container = a.findViewById(R.id.adContainer);
        // With AdManager off, the other networks all fail to fill here; the queue is drained, and
        // both the container and relative_native are hidden with nothing added.
        assertTrue(NativeAdHelper.networkQueue.isEmpty());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.relative_native).getVisibility());
    }

    @Test
    public void appOpenAdLoadsAtSplashAndShowsOnNextProcessStart() throws Exception {
        Servers.startBackend();
        Path data = Servers.backend.dataDir.resolve("appdata.json");
        // The replace only matches the exact text with one space after the colon; with other
        // spacing the data stays unchanged.
        Files.writeString(data, Files.readString(data).replace("\"admob_stop\": \"0\"", "\"admob_stop\": \"1\""));
        ActivityController<Splash> c = Robolectric.buildActivity(Splash.class).setup();
        // Splash fetches its settings in the background; a non-empty customBanners shows the
        // answer was stored, then five seconds of main-looper time let the app-open load finish.
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The manager is found among the application's registered lifecycle callbacks, read from
        // the private mActivityLifecycleCallbacks list.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        AppOpenManager m = (AppOpenManager) callbacks.stream().filter(AppOpenManager.class::isInstance).findFirst().get();
        p7.a_2 loaded = m.appOpenAd;
        assertNotNull(loaded);
        c.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        // Destroying Splash must not drop the loaded ad; the same object is still held afterwards.
        assertSame(loaded, m.appOpenAd);
        // The app comes back with another screen in front: the ad is shown over that screen.
        Status_Selection_Activity next = statusScreen();
        assertSame(next, m.currentActivity);
        assertNotNull(m.appOpenAd);
        // The new screen becomes currentActivity; a different ad object afterwards, with
        // isAdShowing back to false, is what the test expects once the held ad has been used.
        assertNotSame(loaded, m.appOpenAd);
        assertTrue(!AppOpenManager.isAdShowing);
    }
}
