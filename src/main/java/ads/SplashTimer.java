/*
 * Times the Splash screen for two seconds, checking connectivity on each tick and stopping with a
 * dialog when offline. When it finishes, it sends the stored country, city and state once per
 * install, then opens either the policy screen or the start screen and closes the splash.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;

import com.synelix.update.random.Activity.Policy_Terms_Activity;
import com.synelix.update.random.Activity.Start_Activity;
import com.synelix.update.random.AdsClass.AdProfileInterface;
import com.synelix.update.random.AdsClass.Splash;

import java.util.Objects;

public final class SplashTimer extends CountDownTimer {
    public final Splash splash;

    public SplashTimer(Splash splash) {
        // 2000 ms in total with ticks about every second, so the offline check runs a couple of
        // times before onFinish.
        super(2000L, 1000L);
        this.splash = splash;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        PrefManager manager = splash.prefManager;
        if (!manager.getBoolean(PrefKeys.savedKey)) {
            // The flag is stored before the request is queued, so a request that fails is not sent
            // again on a later launch.
            manager.putBoolean(PrefKeys.savedKey, true);
            // Stored values that are missing are sent as empty strings.
            AdsClient.getRetrofit().create(AdProfileInterface.class).getId("Savedata.php?App_ID=com.synelix.update.random&country=" + manager.getString(PrefKeys.countryKey, "") + "&City=" + manager.getString(PrefKeys.cityKey, "") + "&State=" + manager.getString(PrefKeys.stateKey, "")).enqueue(new p8.a_2());
        }
        // Cleared before the next screen starts, so code that reads the flag sees the splash as
        // done.
        PrefKeys.splashActive = false;
        // Any value other than exactly "policy accepted", including a missing one, opens the
        // policy screen.
        if (!Objects.equals(manager.getString("accept", ""), "policy accepted")) {
            // SINGLE_TOP reuses the policy screen if it is already on top instead of stacking a
            // second one.
            splash.startActivity(new Intent(splash, Policy_Terms_Activity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            splash.startActivity(new Intent(splash, Start_Activity.class));
        }
        // The splash is finished in both branches, so Back does not return to it.
        splash.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Offline means getActiveNetworkInfo returned null. Cancelling keeps onFinish from running
        // while the dialog is up.
        if (((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            splash.showNoInternetDialog();
            splash.splashTimer.cancel();
        }
    }
}
