/*
 * Koin module wiring the SecretSpotsApi client. A named OkHttpClient feeds one named Retrofit,
 * which uses Gson conversion and takes its base URL from a string resource. Each request for
 * SecretSpotsApi builds a proxy from that Retrofit. Qualifiers keep these bindings apart from
 * unnamed ones of the same types.
 */
package io.peldelin.fishbox.data.di

import android.content.Context
import io.peldelin.fishbox.data.R
import io.peldelin.fishbox.data.api.SecretSpotsApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val RETROFIT_NAME = "SecretSpotsRetrofit"
private const val OK_HTTP_CLIENT_NAME = "SecretSpotsOkHttpClient"

val ApiSecretSpotsModule = module {
    // Created once and shared, so the client factory runs when this is first resolved.
    single(named(RETROFIT_NAME)) {
        Retrofit.Builder()
            .baseUrl(getSecretSpotsUrl(androidContext()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(get(named(OK_HTTP_CLIENT_NAME)))
            .build()
    }

    // A factory yields a new client on every lookup by this name.
    factory(named(OK_HTTP_CLIENT_NAME)) {
        OkHttpClient.Builder()
            .build()
    }

    // Each injection gets a new proxy from the shared Retrofit.
    factory {
        get<Retrofit>(named(RETROFIT_NAME)).create(SecretSpotsApi::class.java)
    }
}

/**
 * Retrofit rejects a base URL that doesn't end with a slash.
 */
fun getSecretSpotsUrl(context: Context): String {
    return context.resources.getString(R.string.secret_spots_url)
}
