/*
 * Holds the Splash activity only to reach its application context for the toast.
 */
package ads;

import android.widget.Toast;

import com.synelix.update.random.AdsClass.Splash;

/**
 * Shows the request error text as a toast.
 */
public final class SplashErrorHandler implements f3.q.a_2 {
    public final Splash splash;

    public SplashErrorHandler(Splash splash) {
        this.splash = splash;
    }

    @Override // f3.q.a_2
    public final void a(f3.u_2 error) {
        Toast.makeText(splash.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
