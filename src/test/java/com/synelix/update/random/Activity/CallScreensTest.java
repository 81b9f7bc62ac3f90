package com.synelix.update.random.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;

import com.synelix.update.random.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import ads.AdManager;
import ads.PrefKeys;
import ads.PrefManager;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private Application app;
    private PrefManager prefs;
    /**
     * Controller of the most recently built calling screen, kept so it can be destroyed before the
     * next one is built and in tearDown.
     */
    private ActivityController<Fake_Calling_Activity> call;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        PrefKeys.adLoaded = PrefKeys.offerPending = PrefKeys.callAccepted = false;
        PrefKeys.adShowCount = 0;
        AdManager.config = null;
        AdManager.loadingFlag = false;
        AdManager.dialogHelper = null;
        AdManager.pendingCallback = null;
        AdManager.admobInterstitial = null;
        AdManager.networkQueue.clear();
        for (String p : new String[] {"http.proxyHost", "https.proxyHost"}) System.setProperty(p, "127.0.0.1");
        for (String p : new String[] {"http.proxyPort", "https.proxyPort"}) System.setProperty(p, "1");
        // Makes Robolectric check that receivers are registered with an export flag.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void tearDown() {
        if (call != null) call.destroy();
        // System properties outlive the test, so each one set in setUp is cleared here.
        for (String p : new String[] {"http.proxyHost", "https.proxyHost", "http.proxyPort", "https.proxyPort", "robolectric.validateReceiverExportFlags"}) System.clearProperty(p);
    }

    /**
     * Stores the preferences the ad manager needs to load an interstitial: allow type 1, stop flag
     * "1", an ad unit id and the priority network.
     */
    private void admobFills() {
        prefs.putInt(1, PrefKeys.ALLOW_TYPE);
        prefs.putString(PrefKeys.ADMOB_STOP, "1");
        prefs.putString(PrefKeys.ADMOB_INTERSTITIAL_ID, "ad-1");
        prefs.putString(PrefKeys.PRIORITY_AD_NETWORK, "Admob");
    }

    private Fake_Calling_Activity startCall() {
        // Destroys any earlier screen first, so only one calling screen is live at a time.
        if (call != null) call.destroy();
        return (call = Robolectric.buildActivity(Fake_Calling_Activity.class).setup()).get();
    }

    // After the connecting delay a filled interstitial is shown; its close opens the calling screen.
    @Test
    public void connectingOpensCallingThroughInterstitial() throws Exception {
        admobFills();
        Connecting_FakeCall_Activity connecting = Robolectric.buildActivity(Connecting_FakeCall_Activity.class).setup().get();
        // Waits until the interstitial has loaded; the calling screen has not been started yet.
        Servers.await(() -> AdManager.admobInterstitial != null);
        assertNull(shadowOf(connecting).getNextStartedActivity());
        // One second of main-looper time runs out the connecting delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Fake_Calling_Activity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(connecting.isFinishing());
    }

    // The timer reads 00:01, 00:02, 00:03; the overlay with the pending offer appears once the short delay is passed.
    @Test
    public void callingTimerCountsAndOverlayShowsOfferAfterDelay() throws Exception {
        prefs.putBoolean(PrefKeys.callEnabledKey, true);
        PrefKeys.offerPending = true;
        // A resource URI pointing to a drawable in the app, so the offer image loads without
        // network access.
        PrefKeys.offerImageUrl = "android.resource://com.synelix.update.random/drawable/video_call";
        Fake_Calling_Activity a = startCall();
        // The delay is set after setup and still takes effect. At elapsed 2 the overlay is still
        // hidden and at 3 it shows, so it appears once the elapsed time exceeds the delay.
        a.randomShortDelay = 2;
        Servers.await(() -> a.elapsedSeconds == 1);
        assertEquals("00:01", a.timerTextView.getText().toString());
        Servers.await(() -> a.elapsedSeconds == 2);
        assertEquals("00:02", a.timerTextView.getText().toString());
        assertEquals(View.GONE, a.blurOverlayView.getVisibility());
        Servers.await(() -> a.elapsedSeconds == 3);
        assertEquals("00:03", a.timerTextView.getText().toString());
        assertEquals(View.VISIBLE, a.blurOverlayView.getVisibility());
        assertEquals(View.VISIBLE, a.userOfferView.getVisibility());
        Servers.await(() -> a.userOfferView.getDrawable() != null);
        assertEquals(View.GONE, a.removeBlurButton.getVisibility());
        // Loading the offer sets offerLoaded and clears offerPending.
        assertTrue(a.offerLoaded && !PrefKeys.offerPending);
    }

    // End call asks first: No keeps the call, Yes ends it; past the long delay the interstitial's close ends it too.
    @Test
    public void endCallConfirmDialogAndInterstitialEnd() throws Exception {
        Fake_Calling_Activity a = startCall();
        a.findViewById(R.id.btnEndCall).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the call going.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing() || a.isFinishing());
        // The back press asks the same question as the end button.
        a.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(!dialog.isShowing() && a.isFinishing());
        Fake_Calling_Activity b = startCall();
        // With a long delay of 1 and no ad configured, the call ends on its own at elapsed 2, the
        // first tick past the delay.
        b.randomLongDelay = 1;
        Servers.await(b::isFinishing);
        assertEquals(2, b.elapsedSeconds);
    }

    // Past the long delay without the overlay, a filled interstitial is asked for once, not on every tick; its close ends the call.
    @Test
    public void interstitialPastLongDelayIsAskedForOnce() throws Exception {
        admobFills();
        Fake_Calling_Activity a = startCall();
        a.randomLongDelay = 1;
        Servers.await(() -> a.elapsedSeconds == 3);
        // The dialog count is taken once the call is past the delay; it must be unchanged two
        // ticks later, so the ad is not asked for again on each tick.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Servers.await(() -> a.elapsedSeconds == 5);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // A second of main-looper time lets the shown interstitial close and end the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    // The package-name broadcast starts the ringing service after its delay; it rings, vibrates and opens the incoming screen.
    @Test
    public void broadcastRingsAndIncomingCallAcceptOpensCalling() throws Exception {
        prefs.putBoolean(PrefKeys.callEnabledKey, true);
        prefs.putInt(1, PrefKeys.callCountKey);
        // Robolectric's MediaPlayer needs media info for each data source, so the default ringtone
        // URI is registered before the service plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo());
        // The action is the package name, and setPackage keeps the broadcast inside the app; the
        // card extra of 1 is expected again on the service intent.
        app.sendBroadcast(new Intent(app.getPackageName()).setPackage(app.getPackageName()).putExtra("MyData", 50).putExtra("card", 1));
        // idle delivers the broadcast; the service only starts after the receiver's delay, hence
        // the wait.
        shadowOf(Looper.getMainLooper()).idle();
        Servers.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent ring = shadowOf(app).getNextStartedService();
        assertEquals(CallRingingService.class.getName(), ring.getComponent().getClassName());
        assertEquals(1, ring.getIntExtra("card", 0));
        // Robolectric only records startService, so the recorded intent is replayed on a service
        // built by hand.
        CallRingingService service = Robolectric.buildService(CallRingingService.class, ring).create().startCommand(0, 1).get();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.mediaPlayer).getState());
        assertTrue(service.mediaPlayer.isLooping() && shadowOf(service.vibrator).isVibrating());
        // Index 1 of a vibration pattern is the first vibrate duration, here 1000 ms.
        assertEquals(1000, shadowOf(service.vibrator).getPattern()[1]);
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityIncomingCall.class.getName(), incoming.getComponent().getClassName());
        ActivityIncomingCall screen = Robolectric.buildActivity(ActivityIncomingCall.class, incoming).setup().get();
        assertFalse(screen.isFinishing());
        // Accepting stops the ringing service, opens the calling screen, finishes this screen and
        // sets callAccepted.
        screen.btnAccept.performClick();
        assertEquals(CallRingingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Fake_Calling_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing() && PrefKeys.callAccepted);
    }

    // Decline stops the ringing and closes; with a call count other than 1 the screen closes at once.
    @Test
    public void incomingCallDeclineAndCountGate() {
        prefs.putBoolean(PrefKeys.callEnabledKey, true);
        prefs.putInt(1, PrefKeys.callCountKey);
        ActivityIncomingCall screen = Robolectric.buildActivity(ActivityIncomingCall.class).setup().get();
        screen.btnDecline.performClick();
        // Declining opens nothing, but it stops the ringing service and closes the screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing() && shadowOf(app).getNextStoppedService() != null);
        // A call count of 2 instead of 1 makes the screen close at once, and it still stops the
        // service.
        prefs.putInt(2, PrefKeys.callCountKey);
        ActivityIncomingCall second = Robolectric.buildActivity(ActivityIncomingCall.class).setup().get();
        assertTrue(second.isFinishing() && shadowOf(app).getNextStoppedService() != null);
    }
}
