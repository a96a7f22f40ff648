/*
 * Registers a Koin module that builds each preferences-backed storage class on top of its own
 * private SharedPreferences file. Every definition is a factory, so each injection creates a new
 * wrapper, while Android returns the same cached SharedPreferences object for a given file name
 * within the process. The units and map-settings storages also pull a default provider from the
 * Koin graph, so those providers must be in a loaded module before either storage is resolved.
 * androidContext() works only after the Android context has been handed to Koin at startup.
 */
package io.peldelin.fishbox.app.di

import android.content.Context
import io.peldelin.fishbox.data.mapsettings.DefaultMapTypeProvider
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.data.sharedprefs.InAppReviewDataStorage
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.data.sharedprefs.NotificationDataStorage
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import io.peldelin.fishbox.data.units.DefaultUnitsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each string names a preferences file on the device; renaming one makes the app read a fresh
 * empty file and leaves values saved under the old name unread.
 */
internal const val APP_DATA_STORAGE_FILE_NAME = "AppDataStorage"
internal const val UNITS_DATA_STORAGE_FILE_NAME = "UnitsDataStorage"
internal const val MAP_SETTINGS_DATA_STORAGE = "MapSettingsDataStorage"
internal const val TIPS_DATA_STORAGE = "TipsDataStorage"
internal const val NOTIFICATION_DATA_STORAGE = "NotificationsDataStorage"
internal const val ANALYTICS_DATA_STORAGE = "AnalyticsDataStorage"
internal const val IN_APP_REVIEW_DATA_STORAGE = "InAppReviewDataStorage"
internal const val EXPERIMENT_TRIAL_DATA_STORAGE = "ExperimentTrialStorage"
internal const val EXPERIMENT_PRICE_DATA_STORAGE = "ExperimentPriceStorage"
internal const val BRANCH_IS_TRIAL_DATA_STORAGE = "BranchIsPremiumStorage"

val SharedPreferencesModule: Module = module {
    // Each get returns a new AppDataStorage, but all of them write to the same file, so separate
    // instances see each other's values.
    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(APP_DATA_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
        AppDataStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(UNITS_DATA_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
        // Resolving this throws if no DefaultUnitsProvider definition is loaded.
        UnitsDataStorage(sharedPreferences, get<DefaultUnitsProvider>())
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(MAP_SETTINGS_DATA_STORAGE, Context.MODE_PRIVATE)
        // This also needs a DefaultMapTypeProvider definition, or resolution fails.
        MapSettingsDataStorage(sharedPreferences, get<DefaultMapTypeProvider>())
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(TIPS_DATA_STORAGE, Context.MODE_PRIVATE)
        TipsDataStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(NOTIFICATION_DATA_STORAGE, Context.MODE_PRIVATE)
        NotificationDataStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(ANALYTICS_DATA_STORAGE, Context.MODE_PRIVATE)
        AnalyticsDataStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(IN_APP_REVIEW_DATA_STORAGE, Context.MODE_PRIVATE)
        InAppReviewDataStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(EXPERIMENT_TRIAL_DATA_STORAGE, Context.MODE_PRIVATE)
        // The trial and price experiments each have their own file, so a key in one never
        // overwrites a key in the other.
        AbExperimentTrialStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(EXPERIMENT_PRICE_DATA_STORAGE, Context.MODE_PRIVATE)
        AbExperimentPriceStorage(sharedPreferences)
    }

    factory {
        val sharedPreferences =
            androidContext()
                .getSharedPreferences(BRANCH_IS_TRIAL_DATA_STORAGE, Context.MODE_PRIVATE)
        // Stored state lives in the file named by BRANCH_IS_TRIAL_DATA_STORAGE, so that value must
        // stay the same for earlier data to be found.
        BranchIsPremiumStorage(sharedPreferences)
    }
}
