// Stand-in for the AdMob SDK's background init task (generated name t7.o2_2).
package t7;

import android.content.Context;

public final class o2_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public o2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
