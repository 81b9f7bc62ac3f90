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

      String state = intent.getAction();
      Log.i("Receiver", "Broadcast received:out------------- " + state);
      // Only broadcasts whose action equals the package name schedule a task. All others are just
      // logged.
      if(state.equals(context.getPackageName())) {
         Integer dataPassed = intent.getExtras().getInt("MyData");
         Integer card = intent.getExtras().getInt("card");
         Log.i("Receiver", "Broadcast received timer in: " + state + " state--- " + dataPassed);
         // The delay is in milliseconds. Each accepted broadcast creates a new Timer.
         if(dataPassed!=null) {
            Timer timer = new Timer();
            TimerTask myTask =  new DelayedServiceTask(state, context, card);
            timer.schedule(myTask, dataPassed.intValue());
         }
      }
   }
}
