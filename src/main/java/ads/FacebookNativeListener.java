/*
 * Renders a Facebook native ad into adFrame once it loads, or hands the placement to
 * NativeAdHelper.loadNextNetwork when loading or setup fails. The layout is picked from the
 * placement string. The AdChoices view is inserted, fixed colors and the ad's text are applied,
 * and the title and call-to-action button are registered for clicks. Every read and registration
 * uses the stored NativeAd field; the Ad passed to the callbacks is not used.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.synelix.update.random.R;

import java.util.ArrayList;
import java.util.List;

public final class FacebookNativeListener implements NativeAdListener {
 public final Activity activity;
 public final String placement;
 public final FrameLayout adFrame;
 public final RelativeLayout container;
 public final RelativeLayout fallbackContainer;
 public final NativeAd nativeAd;

 public FacebookNativeListener(Activity activity, FrameLayout adFrame, RelativeLayout container
         , RelativeLayout fallbackContainer, NativeAd nativeAd, String placement) {
  this.activity = activity;
  this.placement = placement;
  this.adFrame = adFrame;
  this.container = container;
  this.fallbackContainer = fallbackContainer;
  this.nativeAd = nativeAd;
 }


 @Override
 public void onAdLoaded(final Ad ad) {
  // Hiding the container comes first, before the previous registration on nativeAd is cleared.
  container.setVisibility(View.GONE);
  // Unregister last ad
  nativeAd.unregisterView();
  // Add the Ad view into the ad container.
  final NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);

  // The NativeAdLayout goes into adFrame before any layout is inflated: full width, with height
  // following its content.
  adFrame.addView(nativeAdLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
// Inflate the Ad view.
  LayoutInflater inflater = LayoutInflater.from(activity);
  // The comparisons are exact and case-sensitive. For a placement other than "big", "medium" or
  // "small", adView stays null, and adding a null child inside the try below throws, which sends
  // the flow to the next network.
  LinearLayout adView = null;
  if (placement.equals("big")) {
   adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native, nativeAdLayout, false);
  }
  if (placement.equals("medium")) {
   adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native_medium, nativeAdLayout, false);
  }
  if (placement.equals("small")) {
   adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native_banner, nativeAdLayout, false);
  }

  // A missing ad_choices_container in the chosen layout also ends in the catch block, through a
  // null view.
  try {
   nativeAdLayout.addView(adView);

   // Add the AdChoices icon
   LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
   AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
   adChoicesContainer.removeAllViews();
   // Index 0 puts the options view ahead of anything else in its container.
   adChoicesContainer.addView(adOptionsView, 0);
  } catch (Exception ex) {
   // Even on this failure path the frame still gets the fade-in animation below before the method
   // returns.
   NativeAdHelper.loadNextNetwork(activity, adFrame, container, fallbackContainer, placement);
   Log.e("TAG", "Native ad failed to load: " + ex.getMessage());
   Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
   adFrame.startAnimation(animation);
   return;
  }


  // These IDs must exist in all three layouts. Icon and media are MediaView instances that
  // registerViewForInteraction fills in.
  MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
  TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
  MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
  TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
  Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

  LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
  CardView card = adView.findViewById(R.id.card);
  // This looks up the same ID as nativeAdCallToAction, so both variables refer to the same button.
  Button adButton = adView.findViewById(R.id.native_ad_call_to_action);
  try {
   // Fixed colors are applied whatever the ad contains, and the catch block repeats the same
   // calls.
   adUnit.setBackgroundColor(Color.parseColor("#f7f7f7"));
   card.setCardBackgroundColor(Color.parseColor("#A384F4"));
   adButton.setTextColor(Color.parseColor("#ffffff"));

  } catch (Exception ex) {
   adUnit.setBackgroundColor(Color.parseColor("#f7f7f7"));
   card.setCardBackgroundColor(Color.parseColor("#A384F4"));
   adButton.setTextColor(Color.parseColor("#ffffff"));
  }

  // Setting the Text
  nativeAdTitle.setText(nativeAd.getAdvertiserName());
  nativeAdBody.setText(nativeAd.getAdBodyText());


  // Setting the Visibility of the CallToAction
  nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
  // When the ad has no call to action, the button is INVISIBLE rather than GONE, so it still takes
  // up its space in the layout.
  nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

  // Only the title and button are passed as clickable. Media and icon go to
  // registerViewForInteraction as separate arguments.
  List<View> clickableViews = new ArrayList<>();
  clickableViews.add(nativeAdTitle);
  clickableViews.add(nativeAdCallToAction);
  // Registering the ViewGroup and the clickableViews within that view group
  nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

  Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in);
  adFrame.startAnimation(animation);
 }


 /**
  * A load error takes the same path as a setup failure, with the same views and placement.
  */
 @Override
 public void onError(Ad ad, AdError adError) {
  // Native ad failed to load, fall back to the next network
  NativeAdHelper.loadNextNetwork(activity, adFrame, container, fallbackContainer, placement);
 }

 public void onAdClicked(Ad ad) {
  // Native ad clicked
 }

 public void onLoggingImpression(Ad ad) {
  // Native ad impression
 }

 public void onMediaDownloaded(Ad ad) {
  // Native ad finished downloading all assets
 }

}
