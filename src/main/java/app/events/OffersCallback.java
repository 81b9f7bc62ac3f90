/*
 * Retrofit callback that fills the start activity's offer list. On a 200 reply it stores the
 * "message" array in PrefKeys.offersJson. It then adds one OfferModelClass per element, built from
 * its Image and Price, and calls shuffleAndPreviewOffers.
 */
package app.events;

import com.google.gson.Gson;
import com.synelix.update.random.Activity.Start_Activity;
import com.synelix.update.random.model.OfferModelClass;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.PrefKeys;

public final class OffersCallback implements Callback {
   public final Start_Activity activity;

    public OffersCallback(Start_Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call call, Throwable t) {
      // A network failure falls back to loadOffersFromJson.
      activity.loadOffersFromJson();
   }

   @Override
   public final void onResponse(Call call, Response response) {
      int code = response.code();

      if (response.isSuccessful()) {
         try {
            if (code == 200) {
               // The body is serialized back to JSON with Gson so that org.json can read the
               // "message" array.
               String json = new Gson().toJson(response.body());
               JSONObject object = new JSONObject(json);
               // The array is kept in a shared static field, so other code can read the same
               // offers.
               PrefKeys.offersJson = object.getJSONArray("message");

              for (int i = 0; i < PrefKeys.offersJson.length(); i++) {

                  OfferModelClass offer = new OfferModelClass(
                          PrefKeys.offersJson.getJSONObject(i).getString("Image"),
                          PrefKeys.offersJson.getJSONObject(i).getString("Price")
                  );
                  activity.offers.add(offer);
               }
            }
            // This runs for any successful code. A 2xx reply other than 200 previews without
            // adding offers, and a non-2xx reply does nothing at all.
            activity.shuffleAndPreviewOffers();
         } catch (Exception e) {
            // Offers added before the failing element stay in the list, and the fallback then adds
            // its own.
            activity.loadOffersFromJson();
         }
      }
   }
}
