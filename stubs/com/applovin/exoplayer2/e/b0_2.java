// Stand-in for the extractor factory helper of the AppLovin SDK's bundled ExoPlayer (generated name e.b0_2).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {

    /** The extractors for a uri and its headers: here the factory's usual set, whatever the uri. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
