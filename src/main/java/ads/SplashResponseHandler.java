package ads;

import android.util.Log;

import com.synelix.update.random.AdsClass.Splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the body of the location lookup request as a String. It stores location fields in prefs
 * and passes the coordinates to the splash.
 */
public final class SplashResponseHandler implements f3.q.b_2 {
    public final Splash splash;

    public SplashResponseHandler(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void a(Object obj) {
        String str = (String) obj;
        JSONObject jSONObject;
        boolean isIndia;
        // If "country" or "countryCode" is missing, the handler stops here and nothing is stored.
        try {
            jSONObject = new JSONObject(str);
            String string = jSONObject.getString("country");
            Log.d("TAG", "onResponse: " + ("" + string));
            isIndia = jSONObject.getString("countryCode").equalsIgnoreCase("IN");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            // The India flag is only ever set here, never cleared, so an earlier true result
            // persists.
            if (isIndia) {
                this.splash.prefManager.putBoolean(PrefKeys.indiaKey, true);
            }
            // Each pref key also serves as the JSON field name. A missing field stops the
            // remaining writes, and earlier writes stay stored.
            PrefManager prefManager = this.splash.prefManager;
            String countryKey = PrefKeys.countryKey;
            prefManager.putString(countryKey, jSONObject.getString(countryKey));
            PrefManager prefManager2 = this.splash.prefManager;
            String key = PrefKeys.stateKey;
            prefManager2.putString(key, jSONObject.getString(key));
            PrefManager prefManager3 = this.splash.prefManager;
            String key2 = PrefKeys.cityKey;
            prefManager3.putString(key2, jSONObject.getString(key2));
            PrefManager prefManager4 = this.splash.prefManager;
            String key3 = PrefKeys.latitudeKey;
            prefManager4.putString(key3, jSONObject.getString(key3));
            PrefManager prefManager5 = this.splash.prefManager;
            String key4 = PrefKeys.longitudeKey;
            prefManager5.putString(key4, jSONObject.getString(key4));
            // Parses the latitude and longitude strings just stored. A non-numeric value throws
            // NumberFormatException, which this catch does not handle.
            this.splash.resolveLocation(Double.parseDouble(jSONObject.getString(key3)), Double.parseDouble(jSONObject.getString(key4)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
