/*
 * Koin module that builds ForecastApi from a named Retrofit singleton. That singleton takes its
 * base URL from a string resource, parses JSON with Gson and uses an OkHttpClient looked up by
 * name.
 */
package io.peldelin.fishbox.data.di

import android.content.Context
import io.peldelin.fishbox.data.R
import io.peldelin.fishbox.data.api.ForecastApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val RETROFIT_NAME = "ForecastRetrofit"
private const val OK_HTTP_CLIENT_NAME = "ForecastOkHttpClient"

val ApiForecastModule = module {
    // forecast_url must end with "/", as Retrofit requires of a base URL.
    single<Retrofit>(named(RETROFIT_NAME)) {
        Retrofit.Builder()
            .baseUrl(getForecastUrl(androidContext()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(get(named(OK_HTTP_CLIENT_NAME)))
            .build()
    }

    // As a factory this builds a new client on each lookup, but the singleton Retrofit looks it up
    // only once.
    factory<OkHttpClient>(named(OK_HTTP_CLIENT_NAME)) {
        OkHttpClient.Builder()
            .build()
    }

    // Each injection creates a new proxy from the one shared Retrofit.
    factory<ForecastApi> { get<Retrofit>(named(RETROFIT_NAME)).create(ForecastApi::class.java) }
}

fun getForecastUrl(context: Context): String {
    return context.resources.getString(R.string.forecast_url)
}
