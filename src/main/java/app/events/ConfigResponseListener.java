/*
 * Takes the config response's "id" string and hex-decodes it into JSON text. It then copies
 * credentials, the room, the TURN server, ad limits and the video-call flag into AppGlobals, and
 * saves that flag under two preference keys. A missing key or malformed text throws JSONException.
 * That skips every step after it, and the exception is only printed.
 */
package app.events;

import app.core.AppGlobals;

import android.app.Activity;

import ads.PrefKeys;
import ads.PrefManager;

import f3.q;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements q.b_2 {
   public final Activity activity;

    public ConfigResponseListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            JSONObject root = new JSONObject(response.toString());

            String encoded = root.optString("id");

      // The two reverse-and-trim passes cancel each other out, apart from trimming whitespace at
      // both ends. The single reverse that follows is what actually reverses the text before
      // decoding.
      StringBuffer sb = new StringBuffer(encoded);
      encoded = sb.reverse().toString().trim();

      sb = new StringBuffer(encoded);
      encoded = sb.reverse().toString().trim();

            encoded = new StringBuffer(encoded).reverse().toString();

            // hex string -> bytes
            int length = encoded.length();
            // Each pair of hex digits becomes one byte, high digit first. For example, the pair
            // "4f" gives 4 * 16 + 15 = 79.
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
               bytes[i / 2] = (byte) ((Character.digit(encoded.charAt(i), 16) << 4) + Character.digit(encoded.charAt(i + 1), 16));
            }

            // Converts the bytes to text with the platform default charset.
            String dec = new String(bytes);

            JSONObject jObj = new JSONObject(dec);

            AppGlobals.apiUser = jObj.getString("user");
            AppGlobals.apiPass = jObj.getString("pass");
            AppGlobals.wsRoom = jObj.getString("wsRoom");
            AppGlobals.turnServer = jObj.getString("turn");
            // These calls discard their values. Each still throws JSONException if its key is
            // absent, which skips every assignment after it.
            jObj.getString("intad");
            jObj.getString("bannerad");
            jObj.getString("interstitialad");
            jObj.getString("rewordvideoad");
            AppGlobals.adLimit = jObj.getInt("limit");
            AppGlobals.adPercent = jObj.getInt("percent");
            AppGlobals.videoCallEnabled = jObj.getBoolean("video_call");
            // The same video_call value is stored under the payment key here and under the call
            // key on the next line.
            new PrefManager(activity).putBoolean(PrefKeys.paymentEnabledKey, AppGlobals.videoCallEnabled);
            // The incoming-call screen rings only while this is on (Start_Activity schedules the call).
            new PrefManager(activity).putBoolean(PrefKeys.callEnabledKey, AppGlobals.videoCallEnabled);
            jObj.getString("appurl");
            jObj.getInt("version");


        } catch (JSONException e) {
            e.printStackTrace();
        }

   }
}
