/*
 * Holds remote app and ad settings, mapped to JSON keys through Gson's @SerializedName, and
 * supplies ad unit ids to AdManager through getters. The interstitial id getters accept several
 * ids joined by "&&" and pick one segment from the split. The native and rewarded getters turn
 * null into an empty string. Status strings such as fbAdStatus switch a network on in AdManager
 * only when they equal "1".
 */
package ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfig {

    @SerializedName("under_development")
    @Expose
    public final int underDevelopment;

    /**
     * loadNextNetwork treats 0 as ads switched off and ends the waterfall at once.
     */
    @SerializedName("Allowtype")
    @Expose
    public final int allowType;

    @SerializedName("Accountname")
    @Expose
    public final String accountName;

    /**
     * AdManager loads AdMob only when this is "1".
     */
    @SerializedName("admob_stop")
    public final String admobStop;

    @SerializedName("AdMob_AppID")
    @Expose
    public final String admobAppId;

    @SerializedName("AdMob_BannerID")
    @Expose
    public final String admobBannerId;

    @SerializedName("AdMob_InterstitialID")
    @Expose
    public final String admobInterstitialId;

    @SerializedName("AdMob_NativeID")
    @Expose
    public final String admobNativeId;

    @SerializedName("AdMob_Rewarded")
    @Expose
    public final String admobRewardedId;

    @SerializedName("App_Version")
    public final String appVersion;

    @SerializedName("Promotion_Image")
    public final String promotionImage;

    @SerializedName("AdMob_AppOpen_ID")
    public final String admobAppOpenId;

    @SerializedName("Fb_Native_Banner")
    public final String fbNativeBanner;

    @SerializedName("StartApp_App_ID")
    public final String startAppAppId;

    @SerializedName("StartApp_App_Status")
    public final String startAppAppStatus;

    @SerializedName("Redirect_Link")
    public final String redirectLink;

    @SerializedName("Privecy_policy")
    public final String privacyPolicy;

    /**
     * Placed first in AdManager's network queue. It must match a networkOrder name exactly, and a
     * null value leaves "" at the head, which ends the waterfall before any network is tried.
     */
    @SerializedName("Priority_AdNetwork")
    public final String priorityAdNetwork;

    /**
     * Used as the modulus for AdManager's ad and link pacing, so it must be nonzero.
     */
    @SerializedName("Ad_Interval")
    public final int adInterval;

    @SerializedName("onesignal_rest_key")
    public final String onesignalRestKey;

    @SerializedName("onesignal_app_id")
    public final String onesignalAppId;

    @SerializedName("ADManager_BannerID")
    public final String adManagerBannerId;

    @SerializedName("ADManager_InterstitialID")
    public final String adManagerInterstitialId;

    @SerializedName("ADManager_NativeID")
    public final String adManagerNativeId;

    @SerializedName("ADManager_Rewarded")
    public final String adManagerRewardedId;

    @SerializedName("ADManager_AppOpen_ID")
    public final String adManagerAppOpenId;

    /**
     * "1" enables the "AdManager" network in the waterfall; any other value, or null, skips it.
     */
    @SerializedName("ADManager_AD_Status")
    public final String adManagerAdStatus;

    @SerializedName("MAX_BannerID")
    public final String maxBannerId;

    /**
     * Split on "&&" by its getter, which returns the second segment.
     */
    @SerializedName("MAX_InterstitialID")
    public final String maxInterstitialAltId;

    @SerializedName("MAX_NativeID")
    public final String maxNativeId;

    @SerializedName("MAX_Rewarded")
    public final String maxRewardedId;

    /**
     * "1" enables the AppLovinMax step; any other value, or null, skips it.
     */
    @SerializedName("MAX_AD_Status")
    public final String maxAdStatus;

    @SerializedName("UNITY_InterstitialID")
    public final String unityInterstitialId;

    @SerializedName("UNITY_Rewarded")
    public final String unityRewardedId;

    @SerializedName("UNITY_GameID")
    public final String unityGameId;

    @SerializedName("UNITY_AD_Status")
    public final String unityAdStatus;

    @SerializedName("FB_InterstitialID")
    public final String fbInterstitialId;

    @SerializedName("FB_NativeID")
    public final String fbNativeId;

    @SerializedName("Ironsorsource")
    public final String ironSourceId;

    @SerializedName("StartApp")
    public final String startAppId;

    @SerializedName("Fb_Rewarded")
    public final String fbRewardedId;

    /**
     * "1" enables the FB step; any other value, or null, skips it.
     */
    @SerializedName("FB_AD_Status")
    public final String fbAdStatus;

    /**
     * Arguments are assigned by position. Two adjacent Strings swapped in a call would compile and
     * silently swap the values.
     */
    public AppConfig(
            int underDevelopment,
            int allowType,
            String accountName,
            String admobStop,
            String admobAppId,
            String admobBannerId,
            String admobInterstitialId,
            String admobNativeId,
            String admobRewardedId,
            String appVersion,
            String promotionImage,
            String admobAppOpenId,
            String fbNativeBanner,
            String startAppAppId,
            String startAppAppStatus,
            String redirectLink,
            String privacyPolicy,
            String priorityAdNetwork,
            int adInterval,
            String onesignalRestKey,
            String onesignalAppId,
            String adManagerBannerId,
            String adManagerInterstitialId,
            String adManagerNativeId,
            String adManagerRewardedId,
            String adManagerAppOpenId,
            String adManagerAdStatus,
            String maxBannerId,
            String maxInterstitialAltId,
            String maxNativeId,
            String maxRewardedId,
            String maxAdStatus,
            String unityInterstitialId,
            String unityRewardedId,
            String unityGameId,
            String unityAdStatus,
            String fbInterstitialId,
            String fbNativeId,
            String ironSourceId,
            String startAppId,
            String fbRewardedId,
            String fbAdStatus
    ) {
        this.underDevelopment = underDevelopment;
        this.allowType = allowType;
        this.accountName = accountName;
        this.admobStop = admobStop;
        this.admobAppId = admobAppId;
        this.admobBannerId = admobBannerId;
        this.admobInterstitialId = admobInterstitialId;
        this.admobNativeId = admobNativeId;
        this.admobRewardedId = admobRewardedId;
        this.appVersion = appVersion;
        this.promotionImage = promotionImage;
        this.admobAppOpenId = admobAppOpenId;
        this.fbNativeBanner = fbNativeBanner;
        this.startAppAppId = startAppAppId;
        this.startAppAppStatus = startAppAppStatus;
        this.redirectLink = redirectLink;
        this.privacyPolicy = privacyPolicy;
        this.priorityAdNetwork = priorityAdNetwork;
        this.adInterval = adInterval;
        this.onesignalRestKey = onesignalRestKey;
        this.onesignalAppId = onesignalAppId;
        this.adManagerBannerId = adManagerBannerId;
        this.adManagerInterstitialId = adManagerInterstitialId;
        this.adManagerNativeId = adManagerNativeId;
        this.adManagerRewardedId = adManagerRewardedId;
        this.adManagerAppOpenId = adManagerAppOpenId;
        this.adManagerAdStatus = adManagerAdStatus;
        this.maxBannerId = maxBannerId;
        this.maxInterstitialAltId = maxInterstitialAltId;
        this.maxNativeId = maxNativeId;
        this.maxRewardedId = maxRewardedId;
        this.maxAdStatus = maxAdStatus;
        this.unityInterstitialId = unityInterstitialId;
        this.unityRewardedId = unityRewardedId;
        this.unityGameId = unityGameId;
        this.unityAdStatus = unityAdStatus;
        this.fbInterstitialId = fbInterstitialId;
        this.fbNativeId = fbNativeId;
        this.ironSourceId = ironSourceId;
        this.startAppId = startAppId;
        this.fbRewardedId = fbRewardedId;
        this.fbAdStatus = fbAdStatus;
    }

    public final String getAdmobInterstitialId() {
        String id = admobInterstitialId;
        // Example: "id1&&id2" returns "id1", and an id without "&&" is returned unchanged. A null
        // field throws NullPointerException at contains.
        return id.contains("&&") ? id.split("&&")[0] : id;
    }

    public final String getAdmobNativeId() {
        // A missing native id becomes "", so callers get a non-null String.
        return admobNativeId == null ? "" : admobNativeId;
    }

    public final String getAdManagerInterstitialId() {
        String id = adManagerInterstitialId;
        return id.contains("&&") ? id.split("&&")[0] : id;
    }

    public final String getFbInterstitialId() {
        String id = fbInterstitialId;
        return id.contains("&&") ? id.split("&&")[0] : id;
    }

    public final String getMaxInterstitialAltId() {
        String id = maxInterstitialAltId;
        // Example: "id1&&id2" returns "id2". For "id1&&", split drops the trailing empty string,
        // so index 1 throws; AdManager's AppLovinMax step catches this and moves on to the next
        // network.
        return id.contains("&&") ? id.split("&&")[1] : id;
    }

    public final String getMaxNativeId() {
        return maxNativeId == null ? "" : maxNativeId;
    }

    public final String getMaxRewardedId() {
        return maxRewardedId == null ? "" : maxRewardedId;
    }

}
