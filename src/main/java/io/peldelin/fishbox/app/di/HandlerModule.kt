/*
 * Registers two handlers as Koin singletons, so every component that injects one receives the same
 * shared instance.
 */
package io.peldelin.fishbox.app.di

import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastBillingHandler
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotFavoritesUpdateHandler
import org.koin.dsl.module

val HandlerModule =
    module {
        single { KnotFavoritesUpdateHandler() }
        single { ForecastBillingHandler() }
    }
