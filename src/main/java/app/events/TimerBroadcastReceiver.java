/*
 * Receives a broadcast whose action is the app's package name, and reads a delay in milliseconds
 * plus a card number from its extras. It then schedules a DelayedServiceTask on a new Timer, which
 * later starts the ringing service.
 */
package app.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {

      String action = intent.getAction();
      Log.i("Receiver", "Broadcast received:out------------- " + action);
      // Broadcasts with any other action are only logged.
      if(action.equals(context.getPackageName())) {
         // getInt returns 0 for a missing key, so a missing delay schedules the task at once. The
         // null check below therefore always passes.
         Integer delayMs = intent.getExtras().getInt("MyData");
         Integer card = intent.getExtras().getInt("card");
         Log.i("Receiver", "Broadcast received timer in: " + action + " state--- " + delayMs);
         if(delayMs!=null) {
            // Each matching broadcast creates its own Timer, so several pending calls can be
            // scheduled side by side.
            Timer timer = new Timer();
            TimerTask myTask =  new DelayedServiceTask(action, context, card);
            timer.schedule(myTask, delayMs.intValue());
         }
      }
   }
}
