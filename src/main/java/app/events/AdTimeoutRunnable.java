/*
 * Falls back to loadOffersFromJson on the given activity, but only if its offersLoaded flag is
 * still unset when this runs.
 */
package app.events;

import com.synelix.update.random.Activity.Start_Activity;

public final class AdTimeoutRunnable implements Runnable {
   public final Start_Activity activity;

    public AdTimeoutRunnable(Start_Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if (!activity.offersLoaded) {
         activity.loadOffersFromJson();
      }
   }
}
