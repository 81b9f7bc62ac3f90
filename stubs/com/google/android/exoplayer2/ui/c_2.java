// Stand-in for a view of Google's ExoPlayer UI (generated name com.google.android.exoplayer2.ui.c_2); draws nothing.
package com.google.android.exoplayer2.ui;

public class c_2 {

    public void c() {
    }
}
