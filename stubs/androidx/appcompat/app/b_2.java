// Stand-in for app-compat's AlertDialog (generated name androidx.appcompat.app.b_2): the platform AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }
}
