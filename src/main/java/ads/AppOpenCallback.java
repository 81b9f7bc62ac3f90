/*
 * Full-screen listener for the app-open ad held by AppOpenManager. n clears the held ad, resets
 * the shared isAdShowing flag and starts a new load; u sets that flag; r does nothing.
 */
package ads;

import com.synelix.update.random.AdsClass.AppOpenManager;

public final class AppOpenCallback extends android.support.v4.media.a_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override // android.support.v4.media.a_2
    public final void n() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAppOpenAd();
    }

    @Override // android.support.v4.media.a_2
    public final void r() {
    }

    @Override // android.support.v4.media.a_2
    public final void u() {
        AppOpenManager.isAdShowing = true;
    }
}
