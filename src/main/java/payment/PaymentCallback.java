/*
 * Handles the result of the pricing request that PaymentDialog enqueues. On a 200 response it
 * copies the merchant, payee, code, five prices and Status from the first entry of the response's
 * "message" array into the dialog's prefs, then has the dialog redraw its prices. On a failed
 * request or a parsing error it writes only a fallback merchant value.
 */
package payment;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.PrefKeys;

public final class PaymentCallback implements Callback {

    public final PaymentDialog dialog;
    public PaymentCallback(PaymentDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.e("testingLog", String.valueOf(t.getMessage()));
        // A failed request leaves every other stored value as it was; only the merchant entry is
        // reset to the fallback.
        dialog.prefs.putString(PrefKeys.merchantKey, "SAMPLEMERCHANT@icici");
    }

    @Override
    public final void onResponse(Call call, Response response) {

        int statusCode = response.code();
        // A successful response with any code other than 200 falls through and changes nothing,
        // not even the merchant entry.
        if (response.isSuccessful() && statusCode == 200) {
            try {
                // The body is typed only as Object here, so Gson turns it back into JSON text that
                // org.json can walk by key.
                String jsonData = new Gson().toJson(response.body());
                JSONObject obj = new JSONObject(jsonData);
                JSONArray array = obj.getJSONArray("message");
                // An empty array or any missing key below throws a JSONException and lands in the
                // catch.
                JSONObject messageobj = array.getJSONObject(0);

                dialog.prefs.putString(PrefKeys.merchantKey, messageobj
                        .getString(PrefKeys.merchantKey));

                // putInt takes the value first and the key second, matching the default-then-key
                // order of getInt in PaymentDialog.
                dialog.prefs.putInt(messageobj.getInt(PrefKeys.codeKey),
                        PrefKeys.codeKey);

                dialog.prefs
                        .putString(PrefKeys.payeeKey, messageobj
                                .getString(PrefKeys.payeeKey));
                dialog.prefs.putInt(messageobj.getInt(PrefKeys.price1Key),
                        PrefKeys.price1Key);

                dialog.prefs.putInt(messageobj.getInt(PrefKeys.price2Key),
                        PrefKeys.price2Key);

                dialog.prefs.putInt(messageobj.getInt(PrefKeys.price3Key),
                        PrefKeys.price3Key);

                dialog.prefs.putInt(messageobj.getInt(PrefKeys.price4Key),
                        PrefKeys.price4Key);

                dialog.prefs.putInt(messageobj.getInt(PrefKeys.price5Key),
                        PrefKeys.price5Key);

                // Status is kept on the dialog and in prefs; showDialog fetches pricing again only
                // while the stored Status reads 0.
                dialog.status = messageobj.getInt("Status");

                dialog.prefs.putInt(dialog.status, "Status");

                dialog.updatePrices();

            } catch (Exception ex) {
                // Values put before the failing key stay written, and only the merchant entry is
                // overwritten with the fallback.
                dialog.prefs.putString(PrefKeys.merchantKey, "SAMPLEMERCHANT@icici");
            }
        }
    }
}
