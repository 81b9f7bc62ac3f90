/*
 * Records the payment check result in preferences. If the last "paymentinfo" entry has Status 1,
 * it stores the package id, expiry date and status, sets the payment flag true and calls
 * updateExpiryDate. A failed request, any other status or a parse error sets the flag false. A
 * non-200 reply leaves the stored flag unchanged.
 */
package app.events;

import android.util.Log;

import com.google.gson.Gson;
import com.synelix.update.random.Activity.Gender_Selection_Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.PrefKeys;

public final class PaymentCheckCallback implements Callback {
   public final Gender_Selection_Activity activity;

    public PaymentCheckCallback(Gender_Selection_Activity activity) {
      this.activity = activity;
   }
   @Override
   public final void onFailure(Call call, Throwable t) {
           Log.e("testingLog",  t.getMessage());

       // A network failure clears the flag, so the payment-gated checks elsewhere treat the user
       // as unpaid.
       activity.prefs.putBoolean( PrefKeys.KEY_PAYMENT_STATUS, false);
   }

   @Override
   public final void onResponse(Call call, Response response) {

       int code = response.code();
       if (response.isSuccessful()) {
           if (code == 200) {
               try {
                   String json = new Gson().toJson(response.body());
                   JSONObject object = new JSONObject(json);
                   // An empty array makes the next step request index -1, which throws. The catch
                   // below handles this and clears the flag.
                   JSONArray array = object.getJSONArray("paymentinfo");

                   // Get the last element from the array
                   JSONObject lastObject = array.getJSONObject(array.length() - 1);
                   // The status is kept on the activity as well as in preferences, and only the
                   // value 1 counts as paid.
                   activity.pendingCount = lastObject.getInt("Status");
                   if (activity.pendingCount == 1) {
                       activity.packageId = lastObject.getString("PKDG_ID");
                       activity.expiryDate = lastObject.getString("ExDate");
                       activity.prefs.putString( "PKDG_ID", activity.packageId);
                       activity.prefs.putString("ExDate", activity.expiryDate);
                       activity.prefs.putInt( activity.pendingCount, "Status");
                       activity.prefs.putBoolean(PrefKeys.KEY_PAYMENT_STATUS, true);
                       activity.updateExpiryDate();
                   } else {
                       activity.prefs.putBoolean(PrefKeys.KEY_PAYMENT_STATUS, false);
                   }
               } catch (Exception e) {
                   // Any parse or key error also counts as unpaid.
                   activity.prefs.putBoolean(PrefKeys.KEY_PAYMENT_STATUS, false);
               }
           }
       }

   }
}
