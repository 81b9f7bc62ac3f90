/*
 * A click listener that dismisses its dialog and opens the URL stored under KEY_APP_URL with an
 * ACTION_VIEW intent.
 */
package app.events;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.synelix.update.random.Activity.Start_Activity;

import ads.PrefKeys;

public final class OpenLinkListener implements View.OnClickListener {
   public final Start_Activity activity;
   public final AlertDialog dialog;

    public OpenLinkListener(Start_Activity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // The dialog is closed before the viewer is launched, so it is not left open behind the new
      // screen.
      dialog.dismiss();
       activity.startActivity(
               new Intent(
                       Intent.ACTION_VIEW,
                       Uri.parse(
                               activity.prefs.getString( PrefKeys.KEY_APP_URL, "")
                       )
               )
       );
   }
}
