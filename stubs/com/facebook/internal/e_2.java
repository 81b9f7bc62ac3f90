// Stand-in for Facebook's feature manager (generated name com.facebook.internal.e_2): only its callback type.
package com.facebook.internal;

public final class e_2 {
    /** Told whether a feature is enabled. */
    public interface a_2 {
        void c(boolean enabled);
    }
}
