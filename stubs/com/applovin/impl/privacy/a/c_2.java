// Stand-in for the consent flow of the AppLovin SDK (generated name com.applovin.impl.privacy.a.c_2); asks nothing.
package com.applovin.impl.privacy.a;

public class c_2 {

    public static class a_2 {
    }

    public interface b_2 {
        void onFlowCompleted(a_2 result);
    }

    public static void d(c_2 flow, a_2 result) {
    }
}
