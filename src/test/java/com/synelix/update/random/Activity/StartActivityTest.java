/*
 * Checks that the start screen loads offers from the back end and falls back to a local offers
 * file, and that it broadcasts an incoming call, opens the age screen and shows the update dialog.
 * setUp clears the static offer fields, starts the back end and stores "offers.php" under
 * APP_VERSION. That stored value names the offers file the screen requests, and
 * fallsBackToLocalOffers changes it to get a 404. Each test builds Start_Activity fresh and then
 * either waits on its background results or advances the main looper clock.
 */
package com.synelix.update.random.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.synelix.update.random.Payment_Class.ng_OfferActivity;
import com.synelix.update.random.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import ads.PrefKeys;
import ads.PrefManager;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() throws Exception {
        // The offer image URL and the pending flag are static, so a value left by an earlier test
        // would satisfy the assertions without this test's screen having set them.
        PrefKeys.offerPending = false;
        PrefKeys.offerImageUrl = null;
        Servers.startBackend();
        Servers.answerOnMainThread();
        new PrefManager(RuntimeEnvironment.getApplication()).putString(PrefKeys.APP_VERSION, "offers.php");
    }

    @After
    public void tearDown() {
        Servers.stopBackend();
    }

    // Server offers with their image, config answer, incoming-call broadcast, the start button opens the age step;
    // the offer screen shows the offer's image.
    @Test
    public void opensOnboardingWithServerOffers() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        PrefManager prefs = start.prefs;
        // All three conditions are set by background work, namely the offers request, the config
        // answer and the image load, so the test polls for them together instead of asserting at
        // once.
        Servers.await(() -> start.offersLoaded && prefs.getBoolean(PrefKeys.callEnabledKey) && start.offerImage.getDrawable() != null);
        assertEquals(2, start.offers.size());
        assertTrue(PrefKeys.offerImageUrl.startsWith(Servers.backend.url() + "offer"));
        assertTrue(PrefKeys.offerPending);
        assertEquals(start.offers.get(0).price, ((TextView) start.findViewById(R.id.offerPrice)).getText().toString());
        // This PrefManager takes the default first and the key second; one start is expected to
        // record a call count of 1.
        assertEquals(1, prefs.getInt(0, PrefKeys.callCountKey));
        Intent call = shadowOf(start.getApplication()).getBroadcastIntents().get(0);
        assertEquals(start.getPackageName(), call.getAction());
        // The incoming-call broadcast uses the package name as its action and carries the delay
        // constant under the "MyData" extra.
        assertEquals(Start_Activity.INCOMING_CALL_DELAY_MS, call.getIntExtra("MyData", 0));
        // The under-development flag is not set here, so no update dialog is expected.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(Age_Selection_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        ImageView offer = Robolectric.buildActivity(ng_OfferActivity.class).setup().get().findViewById(R.id.offerImage);
        Servers.await(() -> offer.getDrawable() != null);
    }

    // Server down: the local file at once; unknown offers address (404): the local file (and its image) after the timeout.
    @Test
    public void fallsBackToLocalOffers() throws Exception {
        // An unknown offers file makes the back end answer 404, so the screen has to wait for its
        // timeout before using the local file.
        new PrefManager(RuntimeEnvironment.getApplication()).putString(PrefKeys.APP_VERSION, "none.php");
        Start_Activity missing = Robolectric.buildActivity(Start_Activity.class).setup().get();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // After a second of real time with the looper idled, no offers exist yet, which shows the
        // 404 alone does not trigger the fallback.
        assertEquals(0, missing.offers.size());
        // Moving the looper clock by OFFERS_TIMEOUT_MS fires the timeout, which loads the two
        // local offers and points the image at an android.resource URI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Start_Activity.OFFERS_TIMEOUT_MS));
        assertEquals(2, missing.offers.size());
        assertTrue(PrefKeys.offerImageUrl.startsWith("android.resource://"));
        Servers.await(() -> missing.offerImage.getDrawable() != null);
        // With the back end stopped, the connection fails at once, so the local offers load
        // without waiting for the timeout.
        Servers.stopBackend();
        Start_Activity down = Robolectric.buildActivity(Start_Activity.class).setup().get();
        Servers.await(() -> down.offersLoaded);
        assertEquals("49", down.offers.stream().filter(o -> o.image.endsWith("video_call")).findFirst().get().price);
    }

    // The stored under-development flag shows the update dialog; Update closes it and opens the stored app link.
    @Test
    public void updateDialogOpensStoredLink() {
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        // Same argument order as getInt here, value then key.
        prefs.putInt(1, PrefKeys.UNDER_DEVELOPMENT);
        prefs.putString(PrefKeys.KEY_APP_URL, "https://example.org/app");
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent open = shadowOf(start).getNextStartedActivity();
        // Update has to dismiss the dialog and send a VIEW intent carrying the stored link.
        assertTrue(!dialog.isShowing() && Intent.ACTION_VIEW.equals(open.getAction()));
        assertEquals("https://example.org/app", open.getDataString());
    }
}
