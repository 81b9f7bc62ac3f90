/*
 * A one-shot TimerTask that starts CallRingingService with the given card number as the "card"
 * extra. It runs on the Timer's thread after the delay chosen by whoever schedules it.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.synelix.update.random.Activity.CallRingingService;

import java.util.TimerTask;

public final class DelayedServiceTask extends TimerTask {
   public final String action;
   public final Context context;
   public final Integer card;

    /**
     * The action is the broadcast's and is kept only for logging.
     */
    public DelayedServiceTask(String action, Context context, Integer card) {
      this.action = action;
      this.context = context;
      this.card = card;
   }

   @Override
   public final void run() {

      Log.i("Receiver", "Broadcast received in: " + action);

        // The service is started with an explicit intent, so only CallRingingService receives the
        // card.
        Intent intent = new Intent(context, CallRingingService.class);
        intent.putExtra("card", card);
        context.startService(intent);
   }
}
