// Stand-in for the player of Google's ExoPlayer (generated name t5.m0_2), with the listener callbacks the merged
// event classes call.
package t5;

import g7.h_2;

public interface m0_2 {

    interface b_2 {
        void r(Object parameters);

        void B(a0_2 item, int reason);

        void N(Object groups, h_2 selections);

        void s(boolean loading);

        void x(int state);

        void V(int state, boolean playWhenReady);
    }
}
