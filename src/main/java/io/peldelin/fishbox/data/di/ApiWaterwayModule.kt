/*
 * Wires the waterways HTTP API into Koin. A named Retrofit singleton takes its base URL from a
 * string resource and its OkHttpClient from a named factory, and WaterwaysApi is created from that
 * Retrofit. The names keep these bindings apart from any other Retrofit or OkHttpClient
 * definitions.
 */
package io.peldelin.fishbox.data.di

import android.content.Context
import io.peldelin.fishbox.data.R
import io.peldelin.fishbox.data.api.WaterwaysApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val RETROFIT_NAME = "WaterwayRetrofit"
private const val OK_HTTP_CLIENT_NAME = "WaterwayOkHttpClient"

val ApiWaterwayModule = module {
    single<Retrofit>(named(RETROFIT_NAME)) {
        Retrofit.Builder()
            .baseUrl(getWaterwaysUrl(androidContext()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(get(named(OK_HTTP_CLIENT_NAME)))
            .build()
    }

    // This is a factory, so each lookup builds a new client, but the Retrofit singleton looks it
    // up only once.
    factory<OkHttpClient>(named(OK_HTTP_CLIENT_NAME)) {
        OkHttpClient.Builder()
            .build()
    }

    factory<WaterwaysApi> { get<Retrofit>(named(RETROFIT_NAME)).create(WaterwaysApi::class.java) }
}

fun getWaterwaysUrl(context: Context): String {
    return context.resources.getString(R.string.waterways_url)
}
