// Stand-in for the AppLovin SDK's native ad model (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl); the mappers hand the input back.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.utils.q;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {

    public static Object g(q entry) {
        return entry;
    }

    public static Object a(AppLovinNativeAdImpl ad, JSONArray array) {
        return array;
    }
}
