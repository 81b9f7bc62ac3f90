// Stand-in for the AdMob SDK's second background init task (generated name t7.p2_2).
package t7;

import android.content.Context;

public final class p2_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public p2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
