/*
 * A click listener that dismisses the dialog it was built with.
 */
package app.events;

import android.view.View;

public final class SingleDismissListener implements View.OnClickListener {
   public final androidx.appcompat.app.b_2 dialog;

   public SingleDismissListener(androidx.appcompat.app.b_2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
