/*
 * Runs the onboarding screens under Robolectric against the local back end, with the ad statics
 * and the "prefManager" preferences reset or seeded before each test so no loaded ad or config
 * carries over from an earlier test. The STEPS table drives both flow tests: the walk test follows
 * each started intent from one screen to the next, while the toast test opens every screen on its
 * own. Screens are always built through open, which waits on the gender screen's background fetch
 * before returning. The last two tests check the review prompt on the age screen and the pack
 * dialog on the user list.
 */
package com.synelix.update.random.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;


import com.synelix.update.random.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import ads.NativeAdHelper;
import ads.PrefKeys;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    // screen, option to tap, Continue, toast shown without a choice
    private static final Object[][] STEPS = {
            {Age_Selection_Activity.class, R.id.age1, R.id.continue1, "Please select age group..!"},
            {Gender_Selection_Activity.class, R.id.male, R.id.btnContinue, "Please select Gender..!"},
            {Status_Selection_Activity.class, R.id.single, R.id.continue51, "Please select Status..!"},
            {Mother_Tongue_Selection_Activity.class, R.id.hindi, R.id.btnContinue, "Please select Mother Tongue..!"},
            {Qualification_Selection_Activity.class, R.id.bachelors, R.id.btnContinue, "Please select Qualification..!"},
            {User_Name_Activity.class, 0, R.id.contiBtn, null},
    };
    /**
     * The preference file the screens read and write; the tests seed it in setUp and later wait on
     * keys the screens store in it, so the file name has to match the one they use.
     */
    private SharedPreferences prefs;

    /**
     * The ad classes keep their state in static fields that outlive a single test in the same JVM,
     * so each field is cleared before the back end starts and before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        PrefKeys.adLoaded = false;
        PrefKeys.adShowCount = 0;
        AdManager.config = null;
        AdManager.loadingFlag = false;
        AdManager.pendingCallback = null;
        AdManager.dialogHelper = null;
        AdManager.admobInterstitial = null;
        AdManager.admobBackupInterstitial = null;
        AdManager.fbInterstitial = null;
        AdManager.maxInterstitial = null;
        NativeAdHelper.configLoaded = null;
        Servers.startBackend();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefManager", Context.MODE_PRIVATE);
        // Seeds allow type 1, the Admob network as priority, ADMOB_STOP "1", an interstitial id
        // and the user id "u1". It uses commit rather than apply so the values are on disk before
        // the first screen reads them.
        prefs.edit().putInt(PrefKeys.ALLOW_TYPE, 1).putString(PrefKeys.PRIORITY_AD_NETWORK, "Admob")
                .putString(PrefKeys.ADMOB_STOP, "1").putString(PrefKeys.ADMOB_INTERSTITIAL_ID, "test-inter")
                .putString(PrefKeys.userIdKey, "u1").commit();
    }

    @After
    public void tearDown() {
        Servers.stopBackend();
    }

    /**
     * setup() takes the activity through create, start and resume. For the gender screen, open
     * waits until the purchase key appears, because that screen stores it from a background
     * request and the later steps and the final assertion on that key depend on it.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        if (a instanceof Gender_Selection_Activity) Servers.await(() -> prefs.contains(PrefKeys.purchasedKey));
        return a;
    }

    private static void idle() {
        // Moves the main looper clock forward by three seconds so that delayed posts run, such as
        // showing the interstitial and starting the next screen; without this the next started
        // activity is still null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void walksAllStepsThroughTheInterstitialToTheUserList() throws Exception {
        prefs.edit().putBoolean(PrefKeys.STATUS_KEY, true).commit();
        Activity a = open(Age_Selection_Activity.class, null);
        for (Object[] step : STEPS) {
            assertEquals(step[0], a.getClass());
            // An option id of 0 marks the user-name step, which has no option to tap before
            // Continue.
            if ((int) step[1] != 0) a.findViewById((int) step[1]).performClick();
            a.findViewById((int) step[2]).performClick();
            idle();
            assertTrue(a.isFinishing());
            // The next screen is loaded by class name and built with the same intent, so any
            // extras the previous screen put on it reach the next one.
            Intent next = shadowOf(a).getNextStartedActivity();
            a = open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        }
        assertTrue(a instanceof UserList_Activity);
        assertFalse(PrefKeys.isFirstRun);
        // One "Displayed" interstitial log line is expected for each of the six steps, one per
        // Continue.
        assertEquals(6, ShadowLog.getLogsForTag("Interstitial Ads").stream().filter(l -> l.msg.contains("Displayed")).count());
        // The default of true makes this assertion fail if the gender screen never stored the key;
        // it passes only when false was actually written.
        assertFalse(prefs.getBoolean(PrefKeys.purchasedKey, true));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void continueWithoutChoiceShowsToastAndStays() throws Exception {
        for (Object[] step : STEPS) {
            // The user-name step has no toast text and is skipped here.
            if (step[3] == null) continue;
            Activity a = open((Class<? extends Activity>) step[0], null);
            a.findViewById((int) step[2]).performClick();
            idle();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            // A missing choice must neither finish the screen nor start another, so no intent is
            // queued.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void reviewIsLaunchedOnAgeScreenWithThePlayStoreOnlyWhileKeyIsOne() throws Exception {
        // With no store package installed, the review attempt logs PLAY_STORE_NOT_FOUND.
        open(Age_Selection_Activity.class, null);
        idle();
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream().anyMatch(l -> l.msg.contains("PLAY_STORE_NOT_FOUND")));
        // The log is cleared between the three openings so each assertion sees only the latest
        // run's InAppReview lines.
        ShadowLog.clear();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once the store package is installed, the review flow runs to its end and logs a null
        // result.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        open(Age_Selection_Activity.class, null);
        idle();
        assertTrue(ShadowLog.getLogsForTag("InAppReview").stream().anyMatch(l -> l.msg.equals("review flow done: null")));
        ShadowLog.clear();
        // With the review key set to 0, the age screen does not start the review flow at all, so
        // no InAppReview line is logged.
        prefs.edit().putInt(PrefKeys.IN_APP_REVIEW_KEY, 0).commit();
        open(Age_Selection_Activity.class, null);
        idle();
        assertTrue(ShadowLog.getLogsForTag("InAppReview").isEmpty());
    }

    @Test
    public void girlsButtonOpensPackDialog() throws Exception {
        Activity a = open(UserList_Activity.class, null);
        idle();
        a.findViewById(R.id.btnGirls).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The title text ends with the weekly price, " @49" here.
        assertTrue(((TextView) d.findViewById(R.id.tvP)).getText().toString().endsWith(" @49"));
    }
}
