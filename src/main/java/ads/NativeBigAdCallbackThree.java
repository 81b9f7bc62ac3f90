/*
 * Extends c_2 and drives a big native slot through two of its hooks. b shows the container, makes
 * adView the only child of frame, makes fallbackAdView invisible and then calls
 * NativeAdHelper.loadNextNetwork with the same views and key. d hides the container, and M, c and
 * f are empty.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import n7.c_2;
import n7.k_2;

public final class NativeBigAdCallbackThree extends c_2 {


    public final RelativeLayout container;
    public final FrameLayout frame;
    public final NativeAdView adView;
    public final NativeAdView fallbackAdView;
    public final Activity activity;
    public final String key;
    public final RelativeLayout fallbackContainer;


    /**
     * Arguments are stored unchanged; b later passes frame before container to loadNextNetwork,
     * the reverse of this order.
     */
    public NativeBigAdCallbackThree(RelativeLayout container, FrameLayout frame, NativeAdView adView, NativeAdView fallbackAdView, Activity activity, String key, RelativeLayout fallBackContainer) {
        this.container = container;
        this.frame = frame;
        this.adView = adView;
        this.fallbackAdView = fallbackAdView;
        this.activity = activity;
        this.key = key;
        this.fallbackContainer = fallBackContainer;
    }

    @Override
    public void M() {

    }

    @Override
    public void b(k_2 adLoadError) {
        container.setVisibility(View.VISIBLE);
        Log.e("LOadBigNative faill: ", "cccc");
        // Clearing frame also detaches adView if it was already inside, so the addView that
        // follows does not throw for a view that still has a parent.
        frame.removeAllViews();
        frame.addView(adView);
        // INVISIBLE still reserves the fallback view's space, whereas d removes the container from
        // the layout with GONE.
        fallbackAdView.setVisibility(View.INVISIBLE);
        // Called last, once container, frame and the fallback view are in their reset state.
        NativeAdHelper.loadNextNetwork(activity, frame, container, fallbackContainer, key);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        container.setVisibility(View.GONE);
    }



    @Override
    public void f() {

    }
}
