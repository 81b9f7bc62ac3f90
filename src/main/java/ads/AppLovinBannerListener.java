/*
 * Reacts to banner events for one placement and keeps the activity and views needed to continue
 * the ad chain. A successful load only hides adContainer. A load failure drops the shared
 * NativeAdHelper.maxBannerView, empties adFrame and resets its height, then asks
 * NativeAdHelper.loadNextNetwork for the next source. A display failure goes straight to
 * loadNextNetwork with the same arguments, and the remaining callbacks do nothing.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
 public final String placement;
 public final RelativeLayout placeholder;
 public final RelativeLayout adContainer;
 public final FrameLayout adFrame;
 public final Activity activity;

 public AppLovinBannerListener(Activity activity, FrameLayout adFrame,
                               RelativeLayout adContainer, RelativeLayout placeholder,
                               String placement) {
  this.adContainer = adContainer;
  this.adFrame = adFrame;
  this.activity = activity;
  this.placement = placement;
  this.placeholder = placeholder;
 }

 @Override
 public void onAdLoaded(MaxAd ad) {
  adContainer.setVisibility(View.GONE);
 }

 @Override
 public void onAdLoadFailed(String adUnitId, MaxError maxError) {
  NativeAdHelper.maxBannerView = null;
  adFrame.removeAllViews();
  adFrame.removeAllViews();
  // Putting the height back to WRAP_CONTENT and requesting a layout lets the frame size itself to
  // whatever the next network adds, instead of keeping the failed banner's height.
  ViewGroup.LayoutParams params = adFrame.getLayoutParams();
  params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
  adFrame.requestLayout();
  NativeAdHelper.loadNextNetwork(activity, adFrame, adContainer, placeholder, placement);
 }

 @Override
 public void onAdDisplayed(MaxAd ad) {
 }

 @Override
 public void onAdHidden(MaxAd ad) {
 }

 @Override
 public void onAdClicked(MaxAd ad) {
 }

 @Override
 public void onAdExpanded(MaxAd ad) {
 }

 @Override
 public void onAdCollapsed(MaxAd ad) {
 }

 @Override
 public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
  NativeAdHelper.loadNextNetwork(activity, adFrame, adContainer, placeholder, placement);
 }
}
