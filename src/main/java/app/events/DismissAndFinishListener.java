/*
 * A click listener that closes the given dialog and then finishes the fake calling activity.
 */
package app.events;

import android.view.View;

import com.synelix.update.random.Activity.Fake_Calling_Activity;

public final class DismissAndFinishListener implements View.OnClickListener {
   public final Fake_Calling_Activity activity;
   public final androidx.appcompat.app.b_2 dialog;

   public DismissAndFinishListener(Fake_Calling_Activity activity, androidx.appcompat.app.b_2 dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // Dismissing first closes the dialog's window before its owning activity is finished.
      dialog.dismiss();
      activity.finish();
   }
}
