/*
 * Renders an Audience Network native banner ad into a container once it loads, and hands off to
 * NativeAdHelper's next-network fallback when it fails. On load it hides the progress layout and
 * wraps a layout chosen by adType in a new NativeAdLayout. It then installs the AdChoices view,
 * fills in the title, body and call-to-action, registers the clickable views and fades the
 * container in. The other callbacks only log.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.synelix.update.random.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeBannerAdListener
        implements NativeAdListener {

    /**
     * For onAdLoaded this must be exactly "big", "medium" or "small" (the check is
     * case-sensitive). Any other value leaves adView null when it is added below, and a null
     * adType fails at the first equals.
     */
    public final String adType;
    public final Activity activity;
    public final FrameLayout container;
    public final RelativeLayout progressLayout, fallbackLayout;
    public final NativeBannerAd nativeBannerAd;

    public NativeBannerAdListener(Activity activity, FrameLayout container, RelativeLayout progressLayout, RelativeLayout fallbackLayout, NativeBannerAd nativeBannerAd, String adType) {
        this.activity = activity;
        this.adType = adType;
        this.container = container;
        this.progressLayout = progressLayout;
        this.fallbackLayout = fallbackLayout;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        progressLayout.setVisibility(View.GONE);
        // Detaches any views previously registered for this ad before it is registered against the
        // new layout further down.
        nativeBannerAd.unregisterView();
        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
        // The container is not emptied here, so each load appends another NativeAdLayout after
        // whatever it already holds.
        container.addView(nativeAdLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = null;

        if (adType.equals("big")) {
            // attachToRoot is false, so the root's layout params apply while the view itself is
            // added explicitly right after.
            adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native, nativeAdLayout, false);
        }
        if (adType.equals("medium")) {
            adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native_medium, nativeAdLayout, false);
        }
        if (adType.equals("small")) {
            adView = (LinearLayout) inflater.inflate(R.layout.ads_fb_native_banner, nativeAdLayout, false);
        }

        nativeAdLayout.addView(adView);
        // The AdChoices container is looked up in the whole activity
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        // findViewById returns the first match in the activity, which can belong to another ad
        // shown at the same time. Its old children are removed and the AdOptionsView is put first.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
        CardView cardView = adView.findViewById(R.id.card);
        try {
            adUnit.setBackgroundColor(Color.parseColor("#f7f7f7"));
            cardView.setCardBackgroundColor(Color.parseColor("#A384F4"));
            nativeAdCallToAction.setTextColor(Color.parseColor("#ffffff"));
        } catch (Exception e) {
            adUnit.setBackgroundColor(Color.parseColor("#f7f7f7"));
            cardView.setCardBackgroundColor(Color.parseColor("#A384F4"));
            nativeAdCallToAction.setTextColor(Color.parseColor("#ffffff"));
        }
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());
        // INVISIBLE hides the button but keeps its space, so the layout does not shift when the ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // Only the title and the button respond to taps; the icon is passed in separately as the
        // icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
        container.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.ad_fade_in));
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The same views and adType are passed on, so the next network's ad lands in this
        // container.
        NativeAdHelper.loadNextNetwork(activity, container, progressLayout, fallbackLayout, adType);
        String errorMessage = adError.getErrorMessage();
        Log.e("TAG", "Native ad failed to load: " + errorMessage);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }
}
