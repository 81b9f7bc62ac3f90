package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
    private int released;

    @Before
    public void reset() {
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
        Servers.stopBackend();
    }

    // Settings as Splash stores and publishes them; a status "1" turns a network on, its id ("" = no fill) serves every format.
    private static void settings(int allowType, String priority, String admob, String admobId, String fb, String fbId,
                                 String adManager, String adManagerId, String max, String maxId) {
        AppConfig c = new AppConfig(0, allowType, "", admob, "", "", admobId, admobId, "", "", "", "", fbId, "", "0", "", "",
                priority, 3, "", "", "", adManagerId, adManagerId, "", "", adManager, "", maxId, maxId, "", max,
                "", "", "", "", fbId, fbId, "", "", "", fb);
        new PrefManager(RuntimeEnvironment.getApplication()).saveSettings(c);
        AdManager.config = c;
        NativeAdHelper.configLoaded = c;
    }

    private static Status_Selection_Activity statusScreen() {
        Status_Selection_Activity a = Robolectric.buildActivity(Status_Selection_Activity.class).setup().get();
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
        assertEquals(List.of("Admob", "FB_audiencenetwork", "AdManager"), AdManager.networkQueue);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("AdManager"), AdManager.networkQueue);
        assertTrue(AdManager.fbInterstitial.isAdLoaded());
        assertNull(AdManager.admobBackupInterstitial);
        assertNull(shadowOf(a).getNextStartedActivity());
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
            assertEquals(3, AdManager.networkQueue.size());
            shadowOf(getMainLooper()).idle();
            assertEquals(i, released);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i + 1, released);
            assertTrue(!PrefKeys.adLoaded && AdManager.admobInterstitial == null && AdManager.admobBackupInterstitial == null);
        }
        assertEquals(2, PrefKeys.adShowCount);
        assertEquals(1, PrefKeys.shownCount);
    }

    @Test
    public void everyNetworkOffOrAdsOffReleasesTheCallerAtOnce() {
        Status_Selection_Activity a = statusScreen();
        settings(1, "Admob", "0", "ad-1", "0", "fb-1", "0", "am-1", "0", "max-1");
        AdManager.showNextInterstitial(a, () -> released++);
        assertEquals(1, released);
        assertTrue(AdManager.networkQueue.isEmpty());
        assertNull(AdManager.dialogHelper);
        settings(0, "Admob", "1", "ad-1", "1", "fb-1", "1", "am-1", "1", "max-1");
        AdManager.showNextInterstitial(a, () -> released++);
        assertEquals(2, released);
        assertNull(AdManager.admobInterstitial);
    }

    @Test
    public void nativeAdsFillFromFirstNetworkThatFills() {
        settings(1, "FB_audiencenetwork", "1", "native-1", "1", "", "1", "am-1", "1", "max-1");
        Status_Selection_Activity a = statusScreen();
        FrameLayout container = a.findViewById(R.id.adContainer);
        assertEquals(List.of("AdManager", "AppLovinMax", "StartApp"), NativeAdHelper.networkQueue);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relative_native).getVisibility());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertEquals("native-1", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void nativeAdsHideContainerWhenNoNetworkFills() {
        settings(1, "AppLovinMax", "1", "", "1", "", "0", "am-1", "1", "");
        Status_Selection_Activity a = statusScreen();
        FrameLayout container = a.findViewById(R.id.adContainer);
        assertTrue(NativeAdHelper.networkQueue.isEmpty());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.relative_native).getVisibility());
    }

    @Test
    public void appOpenAdLoadsAtSplashAndShowsOnNextProcessStart() throws Exception {
        Servers.startBackend();
        Path data = Servers.backend.dataDir.resolve("appdata.json");
        Files.writeString(data, Files.readString(data).replace("\"admob_stop\": \"0\"", "\"admob_stop\": \"1\""));
        ActivityController<Splash> c = Robolectric.buildActivity(Splash.class).setup();
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<?> callbacks = ReflectionHelpers.getField(c.get(), "mActivityLifecycleCallbacks");
        AppOpenManager m = (AppOpenManager) callbacks.stream().filter(AppOpenManager.class::isInstance).findFirst().get();
        p7.a_2 loaded = m.appOpenAd;
        assertNotNull(loaded);
        c.pause().stop();
        shadowOf(getMainLooper()).idle();
        assertSame(loaded, m.appOpenAd);
        c.restart();
        shadowOf(getMainLooper()).idle();
        assertNotNull(m.appOpenAd);
        assertNotSame(loaded, m.appOpenAd);
        assertTrue(!AppOpenManager.isAdShowing);
    }
}
