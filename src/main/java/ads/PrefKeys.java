/*
 * Holds, as static members, the preference keys and JSON field names for the settings, payment
 * package, pricing and location answers, plus state that screens share for the life of the
 * process. Many constants are aliases bound with a comma to one string, so a value written under
 * one name is read under any of the others; customBanners is likewise one list reached by three
 * names. Start_Activity, f2_2 and OpenLinkListener read these members directly. The static state
 * is not saved anywhere by this class, so it starts over with each new process.
 */
package ads;

import com.synelix.update.random.model.UserModel;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Preference keys, JSON field names and process-wide state. Names that stand for one stored value
 * (or one JSON field) share one string.
 */
public final class PrefKeys {

    // Settings answer ("message"[0]): JSON names are AppConfig's @SerializedName; Splash and
    // Payment_Success_Activity read them position by position, PrefManager stores the fields.
    // A _FIELD name is the JSON name where the stored key of that field differs.
    public static final String ADMOB_BANNER_ID = "under_development", UNDER_DEVELOPMENT_FIELD = ADMOB_BANNER_ID;
    /**
     * Stored key of the under-development flag; Start_Activity reads it as an int with default 0
     * and shows the update dialog only when it equals 1.
     */
    public static final String UNDER_DEVELOPMENT = "UnderDevelopment";
    public static final String ALLOW_TYPE = "Allowtype";
    public static final String ALLOW_TYPE_COPY = "Allowtype_Copy";
    public static final String ACCOUNT_NAME = "Accountname";
    public static final String ADMOB_STOP = "admob_stop";
    public static final String ADMOB_APP_ID = "AdMob_AppID";
    public static final String ADMOB_BANNER_ID_FIELD = "AdMob_BannerID";
    public static final String ADMOB_INTERSTITIAL_ID = "AdMob_InterstitialID";
    public static final String ADMOB_NATIVE_ID = "AdMob_NativeID";
    public static final String ADMOB_REWARDED_ID = "AdMob_Rewarded";
    /**
     * JSON name of the field; the value is stored under APP_VERSION, whose string differs.
     */
    public static final String APP_VERSION_FIELD = "App_Version", REWARD_INTER = APP_VERSION_FIELD;
    /**
     * Start_Activity passes the value stored here, with an empty default, as the address argument
     * of the offers request.
     */
    public static final String APP_VERSION = "AppVersion";
    public static final String ADMOB_APP_OPEN_ID = "AdMob_AppOpen_ID";
    public static final String FB_NATIVE_BANNER = "Fb_Native_Banner";
    public static final String START_APP_APP_ID = "StartApp_App_ID";
    public static final String START_APP_APP_STATUS = "StartApp_App_Status";
    /**
     * The update dialog's link; KEY_APP_URL is the same string, so both names reach one stored
     * value.
     */
    public static final String REDIRECT_LINK = "Redirect_Link", KEY_APP_URL = REDIRECT_LINK;
    /**
     * JSON names are matched exactly, so this spelling is the one the answer must use.
     */
    public static final String PRIVACY_POLICY = "Privecy_policy";
    public static final String PRIORITY_AD_NETWORK = "Priority_AdNetwork";
    public static final String AD_INTERVAL = "Ad_Interval";
    public static final String ONESIGNAL_REST_KEY = "onesignal_rest_key";
    public static final String ONESIGNAL_APP_ID = "onesignal_app_id";
    public static final String AD_MANAGER_BANNER_ID = "ADManager_BannerID";
    public static final String AD_MANAGER_INTERSTITIAL_ID = "ADManager_InterstitialID";
    public static final String AD_MANAGER_NATIVE_ID = "ADManager_NativeID";
    public static final String AD_MANAGER_REWARDED_ID = "ADManager_Rewarded";
    public static final String AD_MANAGER_APP_OPEN_ID = "ADManager_AppOpen_ID";
    public static final String AD_MANAGER_AD_STATUS = "ADManager_AD_Status";
    public static final String MAX_BANNER_ID = "MAX_BannerID";
    public static final String MAX_INTERSTITIAL_ALT_ID = "MAX_InterstitialID";
    public static final String MAX_NATIVE_ID = "MAX_NativeID";
    public static final String MAX_REWARDED_ID = "MAX_Rewarded";
    public static final String MAX_AD_STATUS = "MAX_AD_Status";
    public static final String UNITY_INTERSTITIAL_ID = "UNITY_InterstitialID";
    public static final String UNITY_REWARDED_ID = "UNITY_Rewarded";
    public static final String UNITY_GAME_ID = "UNITY_GameID";
    public static final String UNITY_AD_STATUS = "UNITY_AD_Status";
    public static final String FB_INTERSTITIAL_ID = "FB_InterstitialID";
    public static final String FB_NATIVE_ID = "FB_NativeID";
    public static final String IRON_SOURCE_ID = "Ironsorsource";
    public static final String START_APP_ID = "StartApp";
    public static final String FB_REWARDED_ID = "Fb_Rewarded";
    public static final String FB_AD_STATUS = "FB_AD_Status";

    // Settings answer "PackedgePayment"[0]: Splash and Payment_Success_Activity read the same
    // fields position by position.
    public static final String PACKAGE_NAME = "Package_Name", WK1 = PACKAGE_NAME;
    public static final String PACKAGE_COINS = "Package_Coins", WCK1 = PACKAGE_COINS;
    public static final String PACKAGE_PRICE = "Package_Price", OFFICE1 = PACKAGE_PRICE;
    /**
     * Three names for one string: writing through PACKAGE_DURATION overwrites PRICE_WEEK_KEY,
     * since both are "Price_Week", and the same holds on each line of this group.
     */
    public static final String PRICE_WEEK = "Price_Week", PRICE_WEEK_KEY = PRICE_WEEK, PACKAGE_DURATION = PRICE_WEEK;
    public static final String PRICE_MONTH = "Price_Month", PRICE_MONTH_KEY = PRICE_MONTH, PACKAGE_DISCOUNT = PRICE_MONTH;
    public static final String PRICE_QUARTER = "Price_Quarter", PRICE_3_MONTHS_KEY = PRICE_QUARTER, PACKAGE_BONUS = PRICE_QUARTER;
    public static final String PRICE_HALF_YEAR = "Price_HalfYear", PRICE_6_MONTHS_KEY = PRICE_HALF_YEAR, PACKAGE_LIMIT = PRICE_HALF_YEAR;
    public static final String PRICE_YEAR = "Price_Year", PRICE_YEAR_KEY = PRICE_YEAR, PACKAGE_VALIDITY = PRICE_YEAR;

    // Pricing answer (Get_Prediction_Pricing.php), stored under the same names; UPI_Activity reads the
    // merchant ids, then the UPI flag (0 opens the web checkout), then the checkout address.
    public static final String merchantKey = "Merchant_UPI", UPI_IDS = merchantKey;
    public static final String UPI_ENABLED = "UPI_Enabled", codeKey = UPI_ENABLED;
    public static final String CHECKOUT_URL = "Checkout_URL", payeeKey = CHECKOUT_URL;
    /**
     * Five price keys with no second names, one for each pricing field.
     */
    public static final String price1Key = "Price_1", price2Key = "Price_2", price3Key = "Price_3", price4Key = "Price_4", price5Key = "Price_5";

    // Location answer, stored under the same names.
    public static final String countryKey = "country", COUNTRY = countryKey;
    /**
     * The region arrives under "regionName", and stateKey and STATE both store it under that same
     * name.
     */
    public static final String stateKey = "regionName", STATE = stateKey;
    public static final String cityKey = "city", CITY = cityKey;
    /**
     * The coordinates have no second name.
     */
    public static final String latitudeKey = "lat", longitudeKey = "lon";
    public static final String CURRENT_LOCATION = "Current_Location";

    // Other preference keys.
    public static final String purchasedKey = "Is_Paid", PURCHASED_KEY = purchasedKey, IS_PAID = purchasedKey, KEY_PAYMENT_STATUS = purchasedKey;
    /**
     * f2_2 stores the device's ANDROID_ID here when it runs.
     */
    public static final String userIdKey = "User_ID", USER_ID = userIdKey;
    public static final String indiaKey = "Is_India", paymentEnabledKey = "Payment_Enabled";
    public static final String skipIntervalKey = "Skip_Interval", STATUS_KEY = "Status_Flag", savedKey = "Location_Saved";
    /**
     * Start_Activity reads the count with default 0 and writes it back plus one on each start, so
     * the first start stores 1.
     */
    public static final String callEnabledKey = "Call_Enabled", callCountKey = "Call_Count", KEY_FAKE_CALL_ENABLED = callEnabledKey;
    public static final String KEY_OFFER_COUNTER = "Offer_Counter", KEY_OFFER_TYPE = "Offer_Type", IN_APP_REVIEW_KEY = "In_App_Review";
    public static final String urlEnabledKey = "Url_Enabled", urlListKey = "Url_List";

    // Fixed values.
    public static final String APP_ID = "1";
    public static final String pack1Suffix = "P1", pack2Suffix = "P2", pack3Suffix = "P3", pack4Suffix = "P4";
    /**
     * Not final, so any code can replace these addresses at run time.
     */
    public static String termsUrl = "https://api.example/terms", privacyUrl = "https://api.example/privacy";

    // Process-wide state.
    public static boolean adLoaded, isFirstRun, splashFlag, splashActive, callAccepted, paymentPending, offerPending;
    /**
     * These counters start at 0 in each new process, as static ints do.
     */
    public static int adShowCount, shownCount, offerCounter;
    /**
     * Start_Activity sets this together with offerPending when it previews an offer; it stays null
     * until then.
     */
    public static String offerImageUrl;
    public static ArrayList<UserModel> userList;
    /**
     * One list under three names: an add through customBanners is seen through bannerImages, which
     * OpenLinkListener indexes by NativeAdHelper.adIndex, so that index must stay below the list's
     * size.
     */
    public static final ArrayList<CustomBanner> customBanners = new ArrayList<>(), bannerImages = customBanners, CUSTOM_BANNERS = customBanners;
    /**
     * Both stay null until some screen sets them.
     */
    public static JSONArray offersJson, videoCallOfferData;
}
