/*
 * Puts a delivered ad on screen when a is called. It hides the container and records the load time
 * and the received sx object in NativeAdHelper's static fields. It then fades adFrame in, makes
 * the given NativeAdView the frame's only child and binds the stored object to that view through
 * NativeAdHelper.bindNativeAd.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.sx;
import com.synelix.update.random.R;

public final class AdMobLoadListener implements a8.b_2.c_2 {
 public final NativeAdView adView;
 public final FrameLayout adFrame;
 public final RelativeLayout container;
 public final Activity activity;

 public AdMobLoadListener(RelativeLayout container, FrameLayout adFrame, Activity activity
         , NativeAdView adViews) {
  this.container = container;
  this.adFrame = adFrame;
  this.activity = activity;
  this.adView = adViews;

 }

 @Override
 public void a(sx nativeAd) {
  Log.e("LOadBigNative faill: ", "bbbb");
  container.setVisibility(View.GONE);
  NativeAdHelper.lastSmallLoadTime = System.currentTimeMillis();
  NativeAdHelper.smallNativeAd = nativeAd;

  Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
  adFrame.startAnimation(animation);

  // Clearing the frame first also detaches adView if it is already in this frame, because addView
  // throws for a view that still has a parent.
  adFrame.removeAllViews();
  adFrame.addView(adView);

  // This reads the static field assigned above, so the assignment has to come before the bind.
  NativeAdHelper.bindNativeAd(NativeAdHelper.smallNativeAd, adView);
 }
}
