/*
 * Extends c_2 and reacts to two of its overridden hooks: b clears the shared
 * NativeAdHelper.bigNativeAd slot and passes the same views and key to
 * NativeAdHelper.loadNextNetwork, and d hides the container. M, c and f do nothing.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import n7.c_2;
import n7.k_2;

public final class BannerRetryCallback extends c_2 {

    public final Activity activity;
    public final String adKey;
    public final RelativeLayout container;
    public final RelativeLayout fallbackContainer;
    public final FrameLayout layout;

    /**
     * Keeps the views and key unchanged so that b can hand exactly this set on to the next
     * network.
     */
    public BannerRetryCallback(Activity activity, FrameLayout layout, RelativeLayout container, RelativeLayout fallbackContainer, String adKey) {

        this.activity = activity;
        this.adKey = adKey;
        this.layout = layout;
        this.container = container;
        this.fallbackContainer = fallbackContainer;

    }

    @Override
    public void M() {

    }

    @Override
    public void b(k_2 adLoadError) {
        // Cleared first, so loadNextNetwork starts with no big native ad held in the shared slot.
        NativeAdHelper.bigNativeAd = null;
        NativeAdHelper.loadNextNetwork(activity, layout, container, fallbackContainer, adKey);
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
