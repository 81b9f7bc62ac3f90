// Stand-in for the media extractor type of the AppLovin SDK's bundled ExoPlayer (generated name e.h_2).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
