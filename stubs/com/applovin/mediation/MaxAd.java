// Stand-in for the AppLovin MAX SDK's MaxAd: a handle to a loaded ad.
package com.applovin.mediation;

public final class MaxAd {
}
