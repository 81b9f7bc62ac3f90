/*
 * Static shortcut that passes a child-view lookup by id to AppGlobals.findChildViewById.
 */
package ui;

import android.view.View;

import app.core.AppGlobals;

public final class ViewLookup {
    public static View findChildView(int id, View rootView) {
        return AppGlobals.findChildViewById(id, rootView);
    }
}
