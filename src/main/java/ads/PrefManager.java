/*
 * Persists app and ad-network settings in a private SharedPreferences file named "prefManager".
 * saveSettings writes each AppConfig field under its own key and loadSettings rebuilds an
 * AppConfig from those keys, so the two must keep the same keys and value types. The remaining
 * methods read and write single values. All writes go through one Editor created with the instance
 * and are committed synchronously.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class PrefManager {

    public final SharedPreferences prefs;

    /**
     * One Editor is reused for every write. Each commit blocks until the values reach disk, and
     * its boolean result is ignored everywhere here.
     */
    public final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        // Within one process the same name yields the same SharedPreferences object, so several
        // PrefManager instances see each other's committed values.
        prefs = context.getSharedPreferences("prefManager", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final AppConfig loadSettings() {
        // These values are read again but not used
        prefs.getString(PrefKeys.FB_INTERSTITIAL_ID, "");
        prefs.getString(PrefKeys.ADMOB_INTERSTITIAL_ID, "");
        prefs.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID, "");
        prefs.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID, "");
        // Argument order must match AppConfig's constructor exactly. Most arguments are Strings,
        // so swapping two still compiles but assigns the wrong values. A missing key reads as ""
        // or 0, except the ad interval, which defaults to 3. "Promotion_Image" is a literal key
        // that must match the one used in saveSettings.
        return new AppConfig(
                prefs.getInt(PrefKeys.UNDER_DEVELOPMENT, 0),
                prefs.getInt(PrefKeys.ALLOW_TYPE, 0),
                prefs.getString(PrefKeys.ACCOUNT_NAME, ""),
                prefs.getString(PrefKeys.ADMOB_STOP, ""),
                prefs.getString(PrefKeys.ADMOB_APP_ID, ""),
                prefs.getString(PrefKeys.ADMOB_BANNER_ID, ""),
                prefs.getString(PrefKeys.ADMOB_INTERSTITIAL_ID, ""),
                prefs.getString(PrefKeys.ADMOB_NATIVE_ID, ""),
                prefs.getString(PrefKeys.ADMOB_REWARDED_ID, ""),
                prefs.getString(PrefKeys.APP_VERSION, ""),
                prefs.getString("Promotion_Image", ""),
                prefs.getString(PrefKeys.ADMOB_APP_OPEN_ID, ""),
                prefs.getString(PrefKeys.FB_NATIVE_BANNER, ""),
                prefs.getString(PrefKeys.START_APP_APP_ID, ""),
                prefs.getString(PrefKeys.START_APP_APP_STATUS, ""),
                prefs.getString(PrefKeys.REDIRECT_LINK, ""),
                prefs.getString(PrefKeys.PRIVACY_POLICY, ""),
                prefs.getString(PrefKeys.PRIORITY_AD_NETWORK, ""),
                prefs.getInt(PrefKeys.AD_INTERVAL, 3),
                prefs.getString(PrefKeys.ONESIGNAL_REST_KEY, ""),
                prefs.getString(PrefKeys.ONESIGNAL_APP_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_BANNER_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_NATIVE_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_REWARDED_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_APP_OPEN_ID, ""),
                prefs.getString(PrefKeys.AD_MANAGER_AD_STATUS, ""),
                prefs.getString(PrefKeys.MAX_BANNER_ID, ""),
                prefs.getString(PrefKeys.MAX_INTERSTITIAL_ALT_ID, ""),
                prefs.getString(PrefKeys.MAX_NATIVE_ID, ""),
                prefs.getString(PrefKeys.MAX_REWARDED_ID, ""),
                prefs.getString(PrefKeys.MAX_AD_STATUS, ""),
                prefs.getString(PrefKeys.UNITY_INTERSTITIAL_ID, ""),
                prefs.getString(PrefKeys.UNITY_REWARDED_ID, ""),
                prefs.getString(PrefKeys.UNITY_GAME_ID, ""),
                prefs.getString(PrefKeys.UNITY_AD_STATUS, ""),
                prefs.getString(PrefKeys.FB_INTERSTITIAL_ID, ""),
                prefs.getString(PrefKeys.FB_NATIVE_ID, ""),
                prefs.getString(PrefKeys.IRON_SOURCE_ID, ""),
                prefs.getString(PrefKeys.START_APP_ID, ""),
                prefs.getString(PrefKeys.FB_REWARDED_ID, ""),
                prefs.getString(PrefKeys.FB_AD_STATUS, "")
        );
    }

    /**
     * Each value is committed on its own, one synchronous disk write per key, so a crash midway
     * leaves the earlier keys updated and the later ones stale.
     */
    public final void saveSettings(AppConfig appConfig) {
        // Int fields are stored directly and have no null case to handle.
        editor.putInt(PrefKeys.UNDER_DEVELOPMENT, appConfig.underDevelopment).commit();
        editor.putInt(PrefKeys.ALLOW_TYPE, appConfig.allowType).commit();
        // Objects.equals(x, null) is true only for a null x, so a null field is stored as an empty
        // string.
        editor.putString(PrefKeys.ACCOUNT_NAME, Objects.equals(appConfig.accountName, null) ? "" : appConfig.accountName).commit();
        // This value is written without the null guard. putString with a null value removes the
        // key, and loadSettings then reads it back as "", the same result the guarded fields give.
        editor.putString(PrefKeys.ADMOB_STOP, appConfig.admobStop).commit();
        editor.putString(PrefKeys.ADMOB_APP_ID, Objects.equals(appConfig.admobAppId, null) ? "" : appConfig.admobAppId).commit();
        editor.putString(PrefKeys.ADMOB_BANNER_ID, Objects.equals(appConfig.admobBannerId, null) ? "" : appConfig.admobBannerId).commit();
        // Stored exactly as the getter returns it, without the null guard the plain fields get.
        editor.putString(PrefKeys.ADMOB_INTERSTITIAL_ID, appConfig.getAdmobInterstitialId()).commit();
        editor.putString(PrefKeys.ADMOB_NATIVE_ID, appConfig.getAdmobNativeId()).commit();
        editor.putString(PrefKeys.ADMOB_REWARDED_ID, Objects.equals(appConfig.admobRewardedId, null) ? "" : appConfig.admobRewardedId).commit();
        editor.putString(PrefKeys.APP_VERSION, Objects.equals(appConfig.appVersion, null) ? "" : appConfig.appVersion).commit();
        editor.putString(PrefKeys.ADMOB_APP_OPEN_ID, Objects.equals(appConfig.admobAppOpenId, null) ? "" : appConfig.admobAppOpenId).commit();
        editor.putString(PrefKeys.FB_NATIVE_BANNER, Objects.equals(appConfig.fbNativeBanner, null) ? "" : appConfig.fbNativeBanner).commit();
        // This key is written here but read last in loadSettings; the key names link the two
        // calls, not their positions.
        editor.putString(PrefKeys.FB_AD_STATUS, Objects.equals(appConfig.fbAdStatus, null) ? "" : appConfig.fbAdStatus).commit();
        editor.putString(PrefKeys.START_APP_APP_ID, Objects.equals(appConfig.startAppAppId, null) ? "" : appConfig.startAppAppId).commit();
        editor.putString(PrefKeys.START_APP_APP_STATUS, Objects.equals(appConfig.startAppAppStatus, null) ? "" : appConfig.startAppAppStatus).commit();
        editor.putString(PrefKeys.REDIRECT_LINK, Objects.equals(appConfig.redirectLink, null) ? "" : appConfig.redirectLink).commit();
        editor.putString(PrefKeys.PRIVACY_POLICY, Objects.equals(appConfig.privacyPolicy, null) ? "" : appConfig.privacyPolicy).commit();
        editor.putString(PrefKeys.PRIORITY_AD_NETWORK, Objects.equals(appConfig.priorityAdNetwork, null) ? "" : appConfig.priorityAdNetwork).commit();
        // A stored interval of 0 is kept as 0; the default of 3 applies only when the key is
        // absent.
        editor.putInt(PrefKeys.AD_INTERVAL, appConfig.adInterval).commit();
        editor.putString(PrefKeys.ONESIGNAL_REST_KEY, Objects.equals(appConfig.onesignalRestKey, null) ? "" : appConfig.onesignalRestKey).commit();
        editor.putString("Promotion_Image", Objects.equals(appConfig.promotionImage, null) ? "" : appConfig.promotionImage).commit();
        editor.putString(PrefKeys.ONESIGNAL_APP_ID, Objects.equals(appConfig.onesignalAppId, null) ? "" : appConfig.onesignalAppId).commit();
        editor.putString(PrefKeys.AD_MANAGER_BANNER_ID, Objects.equals(appConfig.adManagerBannerId, null) ? "" : appConfig.adManagerBannerId).commit();
        editor.putString(PrefKeys.AD_MANAGER_INTERSTITIAL_ID, appConfig.getAdManagerInterstitialId()).commit();
        editor.putString(PrefKeys.AD_MANAGER_NATIVE_ID, Objects.equals(appConfig.adManagerNativeId, null) ? "" : appConfig.adManagerNativeId).commit();
        editor.putString(PrefKeys.AD_MANAGER_REWARDED_ID, Objects.equals(appConfig.adManagerRewardedId, null) ? "" : appConfig.adManagerRewardedId).commit();
        editor.putString(PrefKeys.AD_MANAGER_APP_OPEN_ID, Objects.equals(appConfig.adManagerAppOpenId, null) ? "" : appConfig.adManagerAppOpenId).commit();
        editor.putString(PrefKeys.AD_MANAGER_AD_STATUS, Objects.equals(appConfig.adManagerAdStatus, null) ? "" : appConfig.adManagerAdStatus).commit();
        editor.putString(PrefKeys.MAX_BANNER_ID, Objects.equals(appConfig.maxBannerId, null) ? "" : appConfig.maxBannerId).commit();
        editor.putString(PrefKeys.MAX_INTERSTITIAL_ALT_ID, appConfig.getMaxInterstitialAltId()).commit();
        editor.putString(PrefKeys.MAX_NATIVE_ID, appConfig.getMaxNativeId()).commit();
        editor.putString(PrefKeys.MAX_REWARDED_ID, appConfig.getMaxRewardedId()).commit();
        editor.putString(PrefKeys.MAX_AD_STATUS, Objects.equals(appConfig.maxAdStatus, null) ? "" : appConfig.maxAdStatus).commit();
        // The Unity and ironSource values are also unguarded, so a null among them ends up as an
        // absent key.
        editor.putString(PrefKeys.UNITY_INTERSTITIAL_ID, appConfig.unityInterstitialId).commit();
        editor.putString(PrefKeys.UNITY_REWARDED_ID, appConfig.unityRewardedId).commit();
        editor.putString(PrefKeys.UNITY_GAME_ID, appConfig.unityGameId).commit();
        editor.putString(PrefKeys.UNITY_AD_STATUS, appConfig.unityAdStatus).commit();
        editor.putString(PrefKeys.FB_INTERSTITIAL_ID, appConfig.getFbInterstitialId()).commit();
        editor.putString(PrefKeys.FB_NATIVE_ID, Objects.equals(appConfig.fbNativeId, null) ? "" : appConfig.fbNativeId).commit();
        editor.putString(PrefKeys.IRON_SOURCE_ID, appConfig.ironSourceId).commit();
        editor.putString(PrefKeys.START_APP_ID, Objects.equals(appConfig.startAppId, null) ? "" : appConfig.startAppId).commit();
        // The allow type is stored under a second key as well
        editor.putInt(PrefKeys.ALLOW_TYPE_COPY, appConfig.allowType).commit();
        editor.putString(PrefKeys.FB_REWARDED_ID, Objects.equals(appConfig.fbRewardedId, null) ? "" : appConfig.fbRewardedId).commit();
        editor.commit();
    }

    /**
     * Takes the default before the key, the reverse of getString. A key stored with another type
     * makes getInt throw ClassCastException.
     */
    public final int getInt(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * The default is returned only when the key is absent; a stored empty string comes back as is.
     */
    public final String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * An absent key reads as false.
     */
    public final boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * The value comes before the key, unlike putString, and the write is committed before the
     * method returns.
     */
    public final void putInt(int value, String key) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A null value removes the key instead of storing it.
     */
    public final void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The stored flag is read back with getBoolean, which treats a missing key as false.
     */
    public final void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

}
