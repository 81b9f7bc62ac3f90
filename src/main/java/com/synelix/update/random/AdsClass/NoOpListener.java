/*
 * Listener whose only method, a, has an empty body.
 */
package com.synelix.update.random.AdsClass;

import ue.a_2;

public final class NoOpListener implements a_2 {
    @Override
    public final void a() {
        // Do nothing.
    }
}
