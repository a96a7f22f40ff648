/*
 * Declares Koin factories for alarm-based notifications, so each injection creates a new object;
 * AlarmNotificationManager receives the system AlarmManager declared here plus other dependencies
 * resolved with get().
 */
package io.peldelin.fishbox.app.di

import android.app.AlarmManager
import android.content.Context
import io.peldelin.fishbox.notifications.AlarmNotificationManager
import io.peldelin.fishbox.notifications.NotificationReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val NotificationModule =
    module {
        factory {
            AlarmNotificationManager(
                context = androidContext(),
                alarmManager = get(),
                appDataStorage = get(),
                getSavedPlacesGateway = get(),
                notificationDataStorage = get(),
            )
        }
        factory { NotificationReceiver() }
        // Looks up the alarm service from the injected Context on every resolution.
        factory<AlarmManager> {
            get<Context>()
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
    }
