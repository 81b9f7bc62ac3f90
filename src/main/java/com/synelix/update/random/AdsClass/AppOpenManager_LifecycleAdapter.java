/*
 * Routes process lifecycle events to AppOpenManager. It calls onStart only for ON_START, and it
 * ignores calls with onAny set and all other events.
 */
package com.synelix.update.random.AdsClass;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, every ON_START event reaches onStart.
            if (hasLogger) {
                // Call onStart at most once per logger
                Map<String, Integer> calledMethods = logger.b;
                Integer previousMask = calledMethods.get("onStart");
                // Bit 1 of the map entry marks onStart as done. A missing entry gives mask 0, so 1
                // is stored and onStart runs; a second call reads 1 and returns.
                int mask = previousMask != null ? previousMask : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
