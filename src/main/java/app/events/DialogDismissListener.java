/*
 * A click listener that dismisses the AlertDialog it was built with.
 */
package app.events;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
