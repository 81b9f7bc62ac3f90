/*
 * Builds a custom toast from designer_layout with a background and an icon picked for its kind,
 * and shows it for Toast.LENGTH_LONG near the bottom. show(type, ...) and showSuccess only choose
 * the drawables; the private show inflates the layout, fills it and displays it.
 */
package util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.synelix.update.random.R;

/**
 * Long toasts in the app's own layout (designer_layout), near the bottom of the screen.
 */
public final class ToastHelper {
    /**
     * Type 0 shows an error, any other type a notice.
     */
    public static void show(int type, Context context, String message) {
        // Only 0 selects the error look; every other value, negative ones included, gets the info
        // drawables.
        if (type == 0) {
            show(context, message, R.drawable.error_background, R.drawable.ic_error);
        } else {
            show(context, message, R.drawable.info_background, R.drawable.ic_info);
        }
    }

    public static void showSuccess(Context context, String message) {
        show(context, message, R.drawable.success_background, R.drawable.ic_success);
    }

    private static void show(Context context, String message, int background, int icon) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied; a
        // fresh view is made for each toast.
        View layout = LayoutInflater.from(context).inflate(R.layout.designer_layout, null);
        layout.findViewById(R.id.toast_background_type).setBackgroundResource(background);
        ((TextView) layout.findViewById(R.id.toast_message)).setText(message);
        ((ImageView) layout.findViewById(R.id.toast_icon)).setImageResource(icon);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // The y offset of 20 pixels lifts the toast off the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 20);
        toast.setView(layout);
        toast.show();
    }
}
