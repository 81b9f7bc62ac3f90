package ads;

import com.synelix.update.random.AdsClass.AppManager;

/**
 * The body only reads AppManager.instance and does nothing else.
 */
public final class AppManagerCallback implements r7.b_2 {
    @Override // r7.b_2
    public final void a() {
        AppManager appManager = AppManager.instance;
    }
}
