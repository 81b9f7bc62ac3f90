/*
 * Tests the live-call path: ConnectLiveActivity starts CallLiveActivity, which joins a room on a
 * local signalling server and shows its state in stateText. setUp resets the global room and call
 * flags and points "app.url.signalling" at a new server. open then builds both screens in the
 * order the app does. The tests poll the call controller's state, where 2 means registered and 3
 * means an error, and compare the screen text. tearDown destroys any screen still open before
 * ending the server.
 */
package com.synelix.update.random.LiveCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.synelix.update.random.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.AppGlobals;
import app.events.ConfigResponseListener;
import server.SignallingServer;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {
    private SignallingServer signalling;
    private ActivityController<CallLiveActivity> screen;
    private CallLiveActivity call;

    @Before
    public void setUp() throws Exception {
        // These globals are static, so a room or a started-call flag left by one test would change
        // how the next one joins.
        AppGlobals.wsRoom = null;
        AppGlobals.localCallStarted = false;
        AppGlobals.webSocketEnabled = true;
        signalling = new SignallingServer(0, 0).begin();
        System.setProperty("app.url.signalling", signalling.url());
    }

    @After
    public void tearDown() throws Exception {
        // A test that has already destroyed the screen sets the field to null, so the screen is
        // not destroyed twice.
        if (screen != null) screen.destroy();
        signalling.end();
        Servers.stopBackend();
    }

    /** Opens ConnectLiveActivity as Payment_Success_Activity does, then the call screen it starts. */
    private void open(boolean loopback) {
        // ConnectLiveActivity is expected to finish at once and hand over to the call screen, with
        // the loopback extra deciding which room path is used.
        Activity connect = Robolectric.buildActivity(ConnectLiveActivity.class,
                new Intent().putExtra("loopback", loopback)).setup().get();
        assertTrue(connect.isFinishing());
        Intent next = shadowOf(connect).getNextStartedActivity();
        assertEquals(CallLiveActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the screen can later be destroyed by the test or by tearDown.
        screen = Robolectric.buildActivity(CallLiveActivity.class, next).setup();
        call = screen.get();
    }

    private String state() {
        return call.stateText.getText().toString();
    }

    // The config answer's room reaches the signalling server, the call screen shows the registration; hang-up leaves the room.
    @Test
    public void joinsAndRegistersInConfigRoom() throws Exception {
        Servers.startBackend();
        // The config URL property is read after the back end has started, which provides the
        // answer being fetched.
        String answer = new String(new URL(System.getProperty("app.url.config")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        new ConfigResponseListener(Robolectric.buildActivity(Activity.class).setup().get()).a(new JSONObject(answer));
        // room1 is the room the call screen must later join on the signalling server.
        assertEquals("room1", AppGlobals.wsRoom);
        open(false);
        Servers.await(() -> call.controller.webSocketManager.readyState == LiveWebSocketManager.REGISTERED);
        // The registered text is built from the room name and the client id of this call request.
        assertEquals(call.getString(R.string.live_registered, "room1", call.controller.callRequest.clientId), state());
        assertEquals(1, signalling.rooms.get("room1").size());
        assertEquals(2, call.controller.connectionState);
        call.findViewById(R.id.liveHangUp).performClick();
        assertTrue(call.isFinishing());
        screen.destroy();
        // Setting the field to null keeps tearDown from destroying the screen a second time.
        screen = null;
        // Leaving the room happens after the socket closes, so the test polls until room1 is
        // empty.
        Servers.await(() -> signalling.rooms.get("room1").isEmpty());
    }

    // Server down, WebSocket down after the join, and a busy loopback room: each error reaches reportError and the screen.
    @Test
    public void errorsReachReportErrorAndScreen() throws Exception {
        // The room is set directly, since no config answer is fetched in this test.
        AppGlobals.wsRoom = "room1";
        signalling.stop(1000);
        open(false);
        Servers.await(() -> call.controller.connectionState == 3);
        // The state text is given as the assertion message so a failure shows what the screen
        // actually displayed.
        assertTrue(state(), state().startsWith("WebSocket closed: "));
        assertTrue(signalling.rooms.isEmpty());
        // Each case opens a new screen; the previous one is destroyed first so its socket does not
        // stay in a room.
        screen.destroy();

        open(true);
        Servers.await(() -> call.controller.connectionState == 3);
        // The loopback case fails with its own busy message.
        assertEquals("Loopback room is busy.", state());

        // With the server fully ended, the join itself fails, and the screen left open here is
        // destroyed in tearDown.
        signalling.end();
        open(false);
        Servers.await(() -> call.controller.connectionState == 3);
        assertTrue(state(), state().startsWith("Room join error: "));
    }
}
