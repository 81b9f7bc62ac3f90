// Stand-in for Facebook's fetched app settings (generated name com.facebook.internal.h_2): g is whether events are logged automatically.
package com.facebook.internal;

public class h_2 {
    public boolean g;
}
