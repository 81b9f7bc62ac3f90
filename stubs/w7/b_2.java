// Stand-in for the AdMob SDK's full-screen ad load callback (generated name w7.b_2): t(ad) loaded, o(error) failed.
package w7;

import n7.k_2;

public abstract class b_2 {
    public abstract void t(Object ad);

    public abstract void o(k_2 loadError);
}
