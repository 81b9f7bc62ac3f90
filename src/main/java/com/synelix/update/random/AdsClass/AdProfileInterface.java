/*
 * Retrofit service with two GET calls, each taking its full relative URL as the argument.
 */
package com.synelix.update.random.AdsClass;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdProfileInterface {
    @GET
    Call<Object> getId(@Url String url);

    @GET
    Call<Object> getShortVideos(@Url String url);
}
