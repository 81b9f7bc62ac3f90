/*
 * Tests the payment flow from the pack dialog on the user list, through UPI_Activity or the web
 * checkout and its return link, to the success screen and the restoring of a purchase on the
 * gender screen. setUp starts the back end, seeds the user id "u42" and Status 0, and clears the
 * pending flag. Several tests edit the back end's data files before building a screen, so that the
 * screen's fetch returns the changed values. The results are checked through the started intents,
 * the records sent to the back end, and the stored preference keys.
 */
package com.synelix.update.random.Payment_Class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synelix.update.random.Activity.Connecting_FakeCall_Activity;
import com.synelix.update.random.Activity.Gender_Selection_Activity;
import com.synelix.update.random.Activity.UserList_Activity;
import com.synelix.update.random.AdsClass.Splash;
import com.synelix.update.random.LiveCall.ConnectLiveActivity;
import com.synelix.update.random.MyOpenActivity;
import com.synelix.update.random.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Map;

import ads.PrefKeys;
import testutil.Servers;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * The package name is used both as the return link's scheme and as the App_ID sent with each
     * payment record.
     */
    private static final String PKG = "com.synelix.update.random";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        PrefKeys.paymentPending = false;
        Servers.startBackend();
        Servers.answerOnMainThread();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefManager", 0);
        // Status 0 selects the connecting call rather than the live call after a payment.
        prefs.edit().putString(PrefKeys.USER_ID, "u42").putInt("Status", 0).commit();
    }

    @After
    public void tearDown() {
        Servers.stopBackend();
    }

    /**
     * The dialog is taken from ShadowDialog, so it must be the last dialog shown when this is
     * called.
     */
    private Dialog openPacks(UserList_Activity list) {
        list.findViewById(R.id.btnGirls).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Builds year, month and day joined with no separators, where only the month is padded and
     * only when padMonth is set. For example, month 3 and day 5 end in "35", or in "035" when
     * padded. The day is never padded.
     */
    private static String date(int days, boolean padMonth) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        int m = c.get(Calendar.MONTH) + 1;
        return c.get(Calendar.YEAR) + (padMonth && m < 10 ? "0" : "") + m + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The fixed id1 and the pack number stand in for what the pack dialog would pass.
     */
    private UPI_Activity upi(String amount, int pack) {
        return Robolectric.buildActivity(UPI_Activity.class, new Intent().putExtra("amount", amount)
                .putExtra("id1", "929abc_P1").putExtra("id2", pack)).setup().get();
    }

    // Pack dialog from the user list shows the server's prices, also before any Status is stored; pay with the
    // pack selected at start hands its amount/id1/id2 to UPI_Activity.
    @Test
    public void packDialogShowsServerPricesAndPaysThroughUpi() throws Exception {
        // Removing Status checks that prices still load when no Status has ever been stored.
        prefs.edit().putBoolean(PrefKeys.paymentEnabledKey, true).remove("Status").commit();
        UserList_Activity list = Robolectric.buildActivity(UserList_Activity.class).setup().get();
        Dialog d = openPacks(list);
        // Prices arrive from a background request, so the test waits for the first amount before
        // reading the others.
        Servers.await(() -> text(d, R.id.textAmt1).equals("99"));
        assertTrue(text(d, R.id.tvP).endsWith(" @49"));
        assertEquals("199 299 499", text(d, R.id.textAmt2) + " " + text(d, R.id.textAmt3) + " " + text(d, R.id.textAmt4));
        assertEquals("merchant@examplebank", prefs.getString(PrefKeys.merchantKey, ""));
        assertEquals(1, prefs.getInt(PrefKeys.UPI_ENABLED, -1));
        d.findViewById(R.id.payNow).performClick();
        Intent pay = next(list);
        assertEquals(UPI_Activity.class.getName(), cls(pay));
        assertEquals(text(d, R.id.payNow), "Pay " + pay.getStringExtra("amount"));
        // id1 is "929", then ten letters or digits, then "_P2" for the pack selected at start,
        // which is sent as id2 3.
        assertTrue(pay.getStringExtra("id1").matches("929[A-Za-z0-9]{10}_P2"));
        assertEquals(3, pay.getIntExtra("id2", 0));
        assertTrue(list.isFinishing());
        assertFalse(d.isShowing());
    }

    // Pricing unreachable: default prices and merchant; with payments off, pay only closes the screen.
    @Test
    public void packDialogDefaultsWhenPricingFailsAndPayOffOnlyFinishes() throws Exception {
        // With the back end stopped, the pricing request fails and the dialog keeps its default
        // prices and merchant.
        Servers.stopBackend();
        UserList_Activity list = Robolectric.buildActivity(UserList_Activity.class).setup().get();
        Dialog d = openPacks(list);
        Servers.await(() -> "SAMPLEMERCHANT@icici".equals(prefs.getString(PrefKeys.merchantKey, "")));
        assertTrue(text(d, R.id.tvP).endsWith(" @49"));
        assertEquals("69 99 129 299", text(d, R.id.textAmt1) + " " + text(d, R.id.textAmt2) + " "
                + text(d, R.id.textAmt3) + " " + text(d, R.id.textAmt4));
        // Payments are not enabled in this test, so pay only finishes the list without starting
        // anything.
        d.findViewById(R.id.payNow).performClick();
        assertTrue(list.isFinishing());
        assertNull(next(list));
    }

    // An installed UPI app pays; its SUCCESS answer is reported paid and opens the connecting call, any other unpaid.
    @Test
    public void upiAnswerReportedPaidOnlyOnSuccess() throws Exception {
        PackageInfo gpay = new PackageInfo();
        gpay.packageName = "com.google.android.apps.nbu.paisa.user";
        // Installing this UPI app package makes its row visible while rows for apps that are not
        // installed stay gone.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gpay);
        UPI_Activity a = upi("99", 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_gpay).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rel_paytm).getVisibility());
        a.findViewById(R.id.rel_gpay).performClick();
        Intent app = next(a);
        assertEquals(gpay.packageName, app.getPackage());
        // The payment intent carries the amount as "am" and the merchant address as "pa" in its
        // query.
        assertEquals("99", app.getData().getQueryParameter("am"));
        assertEquals("merchant@examplebank", app.getData().getQueryParameter("pa"));
        // The app's answer is fed back as a result, and its Status=SUCCESS field is what marks the
        // payment as paid.
        shadowOf(a).receiveResult(app, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=R1"));
        Servers.await(a::isFinishing);
        Map<String, String> rec = Servers.backend.payments.get(0);
        // The back-end record holds status 1, the amount, the pack id, the user and the app id.
        assertEquals("1 99 2 u42 " + PKG, rec.get("status") + " " + rec.get("Amount") + " " + rec.get("PKDG_ID") + " "
                + rec.get("UserID") + " " + rec.get("App_ID"));
        assertTrue(prefs.getBoolean(PrefKeys.IS_PAID, false));
        Intent call = next(a);
        assertEquals(Connecting_FakeCall_Activity.class.getName(), cls(call));
        assertEquals("v", call.getStringExtra("nameletter"));

        // Clearing the preferences removes IS_PAID from the first part but keeps the user id the
        // record needs.
        prefs.edit().clear().putString(PrefKeys.USER_ID, "u42").commit();
        UPI_Activity b = upi("99", 2);
        // Any answer without SUCCESS, such as FAILURE, is recorded as status 0, leaves IS_PAID
        // false and starts nothing.
        b.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T2&Status=FAILURE"));
        Servers.await(b::isFinishing);
        assertEquals("0", Servers.backend.payments.get(1).get("status"));
        assertFalse(prefs.getBoolean(PrefKeys.IS_PAID, false));
        assertNull(next(b));
    }

    // With the pricing answer's UPI flag 0, pay opens the web checkout (empty address: the setting), which stores
    // amtpaid; its return link with the weekly price marks a 7-day purchase.
    @Test
    public void checkoutReturnWithWeeklyPriceMarksPurchase() throws Exception {
        Path pricing = Servers.backend.dataDir.resolve("pricing.json");
        // Turning the UPI flag off in the pricing file sends pay to the web checkout instead of
        // the UPI apps.
        Files.writeString(pricing, Files.readString(pricing).replace("\"UPI_Enabled\": 1", "\"UPI_Enabled\": 0"));
        prefs.edit().putBoolean(PrefKeys.paymentEnabledKey, true).putInt(PrefKeys.PRICE_WEEK_KEY, 99).commit();
        UserList_Activity list = Robolectric.buildActivity(UserList_Activity.class).setup().get();
        Dialog d = openPacks(list);
        // The test waits until the fetched UPI flag has been stored, because the pay path is
        // chosen from it.
        Servers.await(() -> prefs.getInt(PrefKeys.UPI_ENABLED, 1) == 0);
        d.findViewById(R.id.payPack1).performClick();
        d.findViewById(R.id.payNow).performClick();
        // UPI_Activity is built from the list's intent, and with UPI off it opens the checkout
        // page at once.
        UPI_Activity u = Robolectric.buildActivity(UPI_Activity.class, next(list)).setup().get();
        Uri page = next(u).getData();
        // The query is stripped so that only the checkout address is compared.
        assertEquals(Servers.backend.url() + "Checkout.php", page.toString().replaceAll("\\?.*", ""));
        assertEquals("99", page.getQueryParameter("amt"));
        assertEquals("99", prefs.getString("amtpaid", ""));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(PKG + "://checkout?issuccess=true&amtpaid=99"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The return link resolves to MyOpenActivity through its browsable intent filter, so a
        // browser can return into the app.
        assertEquals(MyOpenActivity.class.getName(),
                u.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MyOpenActivity open = Robolectric.buildActivity(MyOpenActivity.class, link).setup().get();
        // The stored amount of 99 matches the weekly price of 99, so a 7-day purchase is marked
        // and the success screen opens.
        assertTrue(prefs.getBoolean(PrefKeys.PURCHASED_KEY, false));
        assertEquals(date(7, false), prefs.getString("expirydate", ""));
        assertEquals(Payment_Success_Activity.class.getName(), cls(next(open)));
    }

    // A return link whose stored amount is below the weekly price goes to Splash, unpaid.
    @Test
    public void checkoutReturnWithTooSmallAmountGoesToSplash() {
        // The link claims 49, but the stored amtpaid of 10 is below the weekly price of 49, so the
        // stored value decides and the purchase is refused.
        prefs.edit().putInt(PrefKeys.PRICE_WEEK_KEY, 49).putString("amtpaid", "10").commit();
        MyOpenActivity open = Robolectric.buildActivity(MyOpenActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(PKG + "://checkout?issuccess=true&amtpaid=49"))).setup().get();
        assertEquals(Splash.class.getName(), cls(next(open)));
        assertFalse(prefs.getBoolean(PrefKeys.PURCHASED_KEY, false));
        assertNull(prefs.getString("expirydate", null));
    }

    // The success screen fetches settings, then opens the connecting call (Status 0) or the live call.
    @Test
    public void successScreenOpensConnectingOrLiveCall() throws Exception {
        prefs.edit().putString("amtpaid", "49").commit();
        Payment_Success_Activity s = Robolectric.buildActivity(Payment_Success_Activity.class).setup().get();
        // Both keys come from the settings fetch, so the tests wait for them before pressing done.
        Servers.await(() -> prefs.getInt(PrefKeys.PRICE_WEEK, 0) == 49 && prefs.contains(PrefKeys.paymentEnabledKey));
        s.findViewById(R.id.donehere).performClick();
        assertEquals(Connecting_FakeCall_Activity.class.getName(), cls(next(s)));

        Path data = Servers.backend.dataDir.resolve("appdata.json");
        // Changing Status to 1 in the served data sends the next success screen to the live call.
        Files.writeString(data, Files.readString(data).replace("\"Status\": 0", "\"Status\": 1"));
        Payment_Success_Activity live = Robolectric.buildActivity(Payment_Success_Activity.class).setup().get();
        Servers.await(() -> prefs.getInt("Status", 0) == 1);
        live.findViewById(R.id.donehere).performClick();
        assertEquals(ConnectLiveActivity.class.getName(), cls(next(live)));
    }

    // The Gender screen stores the package and expiry only when the server's last record for the user has Status 1.
    @Test
    public void genderScreenRestoresPackOnlyWhenLastRecordPaid() throws Exception {
        // Two records are saved for u42, paid and then unpaid; only the last one counts, so
        // nothing is restored at first.
        String save = Servers.backend.url() + "service/save_payment_data.php?Amount=49&PKDG_ID=1&UserID=u42&App_ID=" + PKG;
        new URL(save + "&status=1").openStream().close();
        new URL(save + "&status=0").openStream().close();
        Robolectric.buildActivity(Gender_Selection_Activity.class).setup();
        Servers.await(() -> prefs.contains(PrefKeys.KEY_PAYMENT_STATUS));
        assertFalse(prefs.getBoolean(PrefKeys.KEY_PAYMENT_STATUS, true));
        assertNull(prefs.getString("PKDG_ID", null));

        // A third record with status 1 becomes the last one, so the pack id, both expiry formats
        // and Status 1 are stored.
        new URL(save + "&status=1").openStream().close();
        Robolectric.buildActivity(Gender_Selection_Activity.class).setup();
        Servers.await(() -> prefs.getBoolean(PrefKeys.KEY_PAYMENT_STATUS, false));
        assertEquals("1", prefs.getString("PKDG_ID", ""));
        assertEquals(LocalDate.now().plusDays(7).toString(), prefs.getString("ExDate", ""));
        assertEquals(date(7, true), prefs.getString("expirydate", ""));
        assertEquals(1, prefs.getInt("Status", 0));
    }
}
