/*
 * Delegates to AppGlobals.findChildViewById, which searches rootView's children, not rootView
 * itself.
 */
package views;

import android.view.View;

import app.core.AppGlobals;

public final class ViewFinder {
    public static View findChild(int id, View rootView) {
        return AppGlobals.findChildViewById(id, rootView);
    }
}
