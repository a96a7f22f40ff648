/*
 * Declares Koin definitions for configuration: one shared AppConfig, plus providers for default
 * units, default map type and subscription ids.
 */
package io.peldelin.fishbox.app.di

import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.app.DefaultMapTypeProviderImpl
import io.peldelin.fishbox.app.config.DefaultUnitsProviderImpl
import io.peldelin.fishbox.app.config.SubscriptionIdsProviderImpl
import io.peldelin.fishbox.data.firebase.remoteconfig.localconfig.SubscriptionIdsProvider
import io.peldelin.fishbox.data.mapsettings.DefaultMapTypeProvider
import io.peldelin.fishbox.data.units.DefaultUnitsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val ConfigModule = module {
    // Kept as a single instance; androidContext() requires a context registered at startup.
    single { AppConfig(androidContext()) }
    factory<DefaultUnitsProvider> { DefaultUnitsProviderImpl() }
    factory<DefaultMapTypeProvider> { DefaultMapTypeProviderImpl() }
    // A new provider is built per request, each wrapping the same AppConfig.
    factory<SubscriptionIdsProvider> {
        val config = get<AppConfig>()
        SubscriptionIdsProviderImpl(config)
    }
}
