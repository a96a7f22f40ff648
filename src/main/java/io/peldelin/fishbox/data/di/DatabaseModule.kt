/*
 * Registers storage in Koin: a Room database file, its UserPlacesDao, and three JSON-backed
 * stores, each given the app cache directory and its own file name. Every binding is a single, so
 * all injections share one instance of each.
 */
package io.peldelin.fishbox.data.di

import androidx.room.Room
import io.peldelin.fishbox.data.database.AppDataBase
import io.peldelin.fishbox.data.database.UserPlacesDao
import io.peldelin.fishbox.data.json.favorites.KnotFavoritesStorage
import io.peldelin.fishbox.data.json.forecast.ForecastJsonStorage
import io.peldelin.fishbox.data.json.history.KnotSearchHistoryStorage
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private const val APP_DB_FILENAME = "appDb"
private const val SEARCH_HISTORY_FILENAME = "history.json"
private const val FAVORITES_KNOTS_FILENAME = "favorites.json"
private const val FORECAST_FILENAME = "forecast.json"

val DatabaseModule = module {
    single<AppDataBase> {
        Room.databaseBuilder(androidApplication(), AppDataBase::class.java, APP_DB_FILENAME).build()
    }

    // The DAO comes from the AppDataBase singleton, so it works on that same database instance.
    single<UserPlacesDao> {
        get<AppDataBase>().userPlacesDao()
    }

    // The system may delete files in cacheDir when storage runs low, so history, favorites and
    // forecast files may not persist.
    single<KnotSearchHistoryStorage> {
        KnotSearchHistoryStorage(androidContext().cacheDir.toString(), SEARCH_HISTORY_FILENAME)
    }

    single<KnotFavoritesStorage> {
        KnotFavoritesStorage(androidContext().cacheDir.toString(), FAVORITES_KNOTS_FILENAME)
    }

    single<ForecastJsonStorage> {
        ForecastJsonStorage(androidContext().cacheDir.toString(), FORECAST_FILENAME)
    }
}
