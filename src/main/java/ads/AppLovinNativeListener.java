/*
 * Handles native ad results for one placement. On success it destroys any previously held ad
 * through NativeAdHelper.maxNativeLoader, stores the new one in the static
 * NativeAdHelper.maxNativeAd, hides adContainer and makes the delivered view the only child of
 * adFrame. On failure it clears maxNativeAd and falls back to NativeAdHelper.loadMaxBanner rather
 * than loadNextNetwork.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {
 public final String placement;
 public final RelativeLayout placeholder;
 public final RelativeLayout adContainer;
 public final FrameLayout adFrame;
 public final Activity activity;

 public AppLovinNativeListener(Activity activity, FrameLayout adFrame,
                               RelativeLayout adContainer, RelativeLayout placeholder,
                               String placement) {
  this.adContainer = adContainer;
  this.adFrame = adFrame;
  this.activity = activity;
  this.placement = placement;
  this.placeholder = placeholder;
 }

 @Override
 public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {

  // The old ad is destroyed before the field is overwritten, because after the assignment below
  // nothing here refers to it any more.
  if (NativeAdHelper.maxNativeAd != null) {
   NativeAdHelper.maxNativeLoader.destroy(NativeAdHelper.maxNativeAd);
  }
  NativeAdHelper.maxNativeAd = ad;
  adContainer.setVisibility(View.GONE);
  adFrame.removeAllViews();
  adFrame.addView(nativeAdView);
  Log.e(NativeAdHelper.BIG_NATIVE_ADS, "Max NATIVE Ad Loaded");
 }

 @Override
 public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
  NativeAdHelper.maxNativeAd = null;
  // The fallback receives the same activity, views and placement, so the banner lands in the same
  // frame.
  NativeAdHelper.loadMaxBanner(activity, adFrame, adContainer, placeholder, placement);

  Log.e(NativeAdHelper.BIG_NATIVE_ADS, "Max NATIVE Ad Failed");
 }

 @Override
 public void onNativeAdClicked(MaxAd ad) {
 }

}
