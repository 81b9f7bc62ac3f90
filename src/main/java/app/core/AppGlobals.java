package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Values from the start-up config answer and live-call state, plus the view lookup of the view
 * bindings.
 */
public final class AppGlobals {
    public static String apiUser, apiPass, wsRoom, turnServer;
    public static int adLimit, adPercent;
    public static boolean videoCallEnabled, localCallStarted;
    public static boolean webSocketEnabled = true;

    /**
     * Finds the view with the id among the children of rootView (not rootView itself), or null.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
