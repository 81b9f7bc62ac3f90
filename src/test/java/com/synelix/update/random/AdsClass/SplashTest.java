/*
 * Tests the Splash screen: it fetches settings and banners, stores a location, and moves on to the
 * policy screen on timers; it also switches to a backup address, accepts settings that arrive
 * late, and shows a dialog when offline. setUp clears the static banners, offer data and native-ad
 * config so that the waits in each test can only be satisfied by the current run. Two tests point
 * the "app.url.api" property at a closed port or a local HttpServer built by firstAddress, which
 * forces the client onto its backup address. Timing is checked by advancing the main looper clock
 * in steps.
 */
package com.synelix.update.random.AdsClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.synelix.update.random.Activity.Policy_Terms_Activity;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;

import ads.AdManager;
import ads.AdsClient;
import ads.NativeAdHelper;
import ads.PrefKeys;
import ads.PrefManager;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    PrefManager prefs;

    @Before
    public void setUp() throws Exception {
        // These statics are what the tests poll on, so clearing them stops an earlier test's
        // values from ending a wait early.
        PrefKeys.customBanners.clear();
        PrefKeys.videoCallOfferData = null;
        NativeAdHelper.configLoaded = null;
        Servers.startBackend();
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Servers.stopBackend();
    }

    // Served settings and location are stored; after the 5 s fallback the 2 s timer uploads the location and opens the policy screen.
    @Test
    public void storesServedSettingsAndLocationThenOpensPolicy() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Banners and the city arrive from separate background requests, so the test waits until
        // both have been stored before checking the rest.
        Servers.await(() -> !PrefKeys.customBanners.isEmpty() && !prefs.getString(PrefKeys.cityKey, "").isEmpty());
        assertTrue(AdsClient.retrofit.callFactory() instanceof ee.v_2);
        assertEquals("test-AdMob_InterstitialID", prefs.loadSettings().admobInterstitialId);
        assertEquals(1, prefs.loadSettings().allowType);
        assertEquals("Weekly", prefs.getString(PrefKeys.PACKAGE_NAME, ""));
        // PrefManager.getInt takes the default first and the key second.
        assertEquals(49, prefs.getInt(0, PrefKeys.PRICE_WEEK));
        assertEquals(Servers.backend.url() + "banner1.png", PrefKeys.customBanners.get(0).imageUrl);
        assertEquals(1, PrefKeys.videoCallOfferData.length());
        assertEquals("India", prefs.getString(PrefKeys.countryKey, ""));
        assertEquals("Maharashtra", prefs.getString(PrefKeys.stateKey, ""));
        assertEquals("19.0760", prefs.getString(PrefKeys.latitudeKey, ""));
        // The India flag follows from the served country being India.
        assertTrue(prefs.getBoolean(PrefKeys.indiaKey));

        // 6900 ms is 5 s of fallback plus 1.9 s of the 2 s timer, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000 + 1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 200 ms brings the total to 7.1 s, past the 7 s point, so the policy screen is
        // started and Splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Policy_Terms_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The location upload runs in the background after the timer and reaches the back end as
        // form fields named country, City and State.
        Servers.await(() -> !Servers.backend.savedLocations.isEmpty());
        Map<String, String> saved = Servers.backend.savedLocations.get(0);
        assertEquals("India", saved.get("country"));
        assertEquals("Mumbai", saved.get("City"));
        assertEquals("Maharashtra", saved.get("State"));
    }

    // With the first address closed, the backup address serves the (changed) data file.
    @Test
    public void followsBackupAddressAndSeesChangedData() throws Exception {
        int closed;
        // Binding port 0 and closing the socket at once leaves a free port with nothing listening,
        // so connections to the first address are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.url.api", "http://127.0.0.1:" + closed + "/service/");
        Path data = Servers.backend.dataDir.resolve("appdata.json");
        // The served data file is edited before Splash starts, so the changed id and package name
        // can only come from a fresh fetch through the backup address, not from stored values.
        Files.writeString(data, Files.readString(data).replace("test-AdMob_InterstitialID", "changed-id").replace("\"Weekly\"", "\"Monthly\""));
        Robolectric.buildActivity(Splash.class).setup();
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        assertTrue(AdsClient.backupRetrofit.callFactory() instanceof ee.v_2);
        assertEquals("changed-id", prefs.loadSettings().admobInterstitialId);
        assertEquals("Monthly", prefs.getString(PrefKeys.PACKAGE_NAME, ""));
    }

    // A first address on 127.0.0.1 answering through the handler.
    private static String firstAddress(HttpHandler handler) throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back to build the
        // address.
        HttpServer first = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        first.createContext("/", handler);
        first.start();
        return "http://127.0.0.1:" + first.getAddress().getPort() + "/service/";
    }

    // A first address answering an error status is left for the backup address too.
    @Test
    public void followsBackupAddressWhenFirstAnswersAnError() throws Exception {
        System.setProperty("app.url.api", firstAddress(ex -> {
            // A length of -1 sends the 503 status with no body.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        }));
        Robolectric.buildActivity(Splash.class).setup();
        Servers.await(() -> !PrefKeys.customBanners.isEmpty());
        assertEquals("test-AdMob_InterstitialID", prefs.loadSettings().admobInterstitialId);
    }

    // Settings answered after the 5 s start are handed to the ads when they arrive.
    @Test
    public void lateSettingsReachTheAds() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        System.setProperty("app.url.api", firstAddress(ex -> {
            try {
                // The handler blocks the request until the test counts the latch down, which holds
                // the settings answer back past the 5 s start.
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Once released, the handler forwards the same path, without its leading slash, to the
            // real back end and returns that body unchanged.
            byte[] body = new URL(Servers.backend.url() + ex.getRequestURI().toString().substring(1)).openStream().readAllBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        }));
        AdManager.config = null;
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // After the 5 s start the ads still have no config, because the answer is being held.
        assertNull(AdManager.config);
        answer.countDown();
        Servers.await(() -> AdManager.config != null);
        assertEquals("test-AdMob_InterstitialID", AdManager.config.admobInterstitialId);
        // The late config is one shared object, handed to both AdManager and NativeAdHelper.
        assertSame(AdManager.config, NativeAdHelper.configLoaded);
    }

    // Offline, Splash fetches nothing and shows the no-internet dialog with its texts, which closes when the network is back.
    @Test
    public void offlineShowsNoInternetDialog() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline before Splash is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        assertEquals("Check your Internet connection and try again\n\nPlease turn on", shadowOf(dialog).getMessage().toString());
        assertEquals("Wifi", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Mobile data", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // No client was built, which shows no fetch was attempted while offline.
        assertNull(AdsClient.retrofit);
        // The callbacks are copied first so that a callback unregistering itself inside
        // onAvailable does not change the list being iterated.
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) cb.onAvailable(ShadowNetwork.newInstance(1));
        assertFalse(dialog.isShowing());
    }
}
