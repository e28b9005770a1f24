/*
 * Builds a WeomniService in which every request carries the access token as a bearer header.
 */
package com.evterix.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeomniServiceFactory : IServiceFactory {
    override fun creator(refreshTokenData: RefreshTokenData): WeomniService {
        // The token is captured once, so a refreshed token needs a new creator call.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${refreshTokenData.accessToken}").build())
        }.build()
        // The weomni.url system property is read on each call, with a built-in fallback. Retrofit
        // throws if the base URL lacks a trailing slash.
        return Retrofit.Builder().baseUrl(System.getProperty("weomni.url", "https://api.weomni.com/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(WeomniService::class.java)
    }
}
