package nativeads;

import com.google.android.gms.internal.ads.sx;

/**
 * The native-ad loader's listener under the app's name; the SDK calls it as a8.b_2.c_2.
 */
public final class NativeAdLoader {

    public interface OnAdLoadedListener extends a8.b_2.c_2 {
        void onNativeAdLoaded(sx ad);

        @Override
        default void a(sx ad) {
            onNativeAdLoaded(ad);
        }
    }
}
