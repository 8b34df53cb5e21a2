/*
 * Builds the single ApiService instance on first use, caches it, and rebuilds it when
 * Config.BASE_URL has changed since the last build. The OkHttp client it wraps adds the token
 * saved under "token" in SpUtils to every request. Gson parses responses, and the RxJava2 adapter
 * lets ApiService return Observables.
 */
package com.mivalio.lubangbang.service;

import com.blankj.utilcode.util.Utils;
import com.mivalio.lubangbang.util.SpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of ApiService, at Config.BASE_URL; each request carries the stored token.
 */
public class ApiRetrofit {
    private static ApiService apiService;
    private static String baseUrl;

    public static synchronized ApiService getDefault() {
        // synchronized stops two threads from building separate clients at once. Comparing against
        // the saved baseUrl makes a newly assigned Config.BASE_URL take effect on the next call,
        // while callers already holding the old ApiService keep the old host.
        if (apiService == null || !Config.BASE_URL.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // The token is read on every request rather than at build time, so storing or
                // clearing it changes the header without rebuilding the client.
                String token = SpUtils.getString(Utils.getApp(), "token");
                // With no stored token, SpUtils returns null and the request goes out without an
                // Authorization header.
                if (token != null) {
                    request.header("Authorization", token);
                }
                return chain.proceed(request.build());
            }).build();
            baseUrl = Config.BASE_URL;
            apiService = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
        }
        return apiService;
    }
}
