/*
 * Parses the JSON string from a location lookup for the Splash activity and stores its fields
 * through the splash's PrefManager. The keys in PrefKeys double as the JSON field names. The India
 * flag is only ever set to true here, never cleared. After storing the fields, it passes latitude
 * and longitude as doubles to Splash.resolveLocation.
 */
package ads;

import android.util.Log;

import com.synelix.update.random.AdsClass.Splash;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashResponseHandler implements f3.q.b_2 {
    public final Splash splash;

    public SplashResponseHandler(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void a(Object response) {
        JSONObject json;
        boolean isIndia;
        try {
            json = new JSONObject((String) response);
            String country = json.getString("country");
            Log.d("TAG", "onResponse: " + country);
            // The country check ignores case, so "in" also counts as India.
            isIndia = json.getString("countryCode").equalsIgnoreCase("IN");
        } catch (JSONException e) {
            e.printStackTrace();
            // If the first fields cannot be read, nothing is stored and resolveLocation is not
            // called.
            return;
        }
        try {
            // For any other country the stored flag keeps whatever value it already had.
            if (isIndia) {
                this.splash.prefManager.putBoolean(PrefKeys.indiaKey, true);
            }
            PrefManager prefManager = this.splash.prefManager;
            // A field missing partway through stops the block: values already written stay stored,
            // and the rest, along with resolveLocation, are skipped.
            prefManager.putString(PrefKeys.countryKey, json.getString(PrefKeys.countryKey));
            prefManager.putString(PrefKeys.stateKey, json.getString(PrefKeys.stateKey));
            prefManager.putString(PrefKeys.cityKey, json.getString(PrefKeys.cityKey));
            prefManager.putString(PrefKeys.latitudeKey, json.getString(PrefKeys.latitudeKey));
            prefManager.putString(PrefKeys.longitudeKey, json.getString(PrefKeys.longitudeKey));
            this.splash.resolveLocation(Double.parseDouble(json.getString(PrefKeys.latitudeKey)), Double.parseDouble(json.getString(PrefKeys.longitudeKey)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
