// Stand-in for a JSON entry wrapper of the AppLovin SDK (generated name com.applovin.impl.sdk.utils.q).
package com.applovin.impl.sdk.utils;

public class q {
}
