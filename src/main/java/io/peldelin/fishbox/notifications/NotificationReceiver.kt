/*
 * Turns alarm broadcasts into system notifications for the fishing app, picking a handler by the
 * integer code carried in the intent extras. Most handlers read the saved places on a background
 * coroutine to decide whether to notify at all. Some also pick one place, write its name into the
 * notification text and pass its coordinates to the opened screen. Every shown notification goes
 * through showNotification, which first updates the scheduling flags in NotificationDataStorage
 * and then builds a deep-link PendingIntent for the matching navigation destination, so the sender
 * must put the code, title and text extras on the intent.
 */
package io.peldelin.fishbox.notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.sharedprefs.NotificationDataStorage
import io.peldelin.fishbox.mapper.toUiModel
import io.peldelin.fishbox.presentation.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies come from Koin through KoinComponent, since the system creates broadcast receivers
 * itself and constructor injection is not available.
 */
class NotificationReceiver : BroadcastReceiver(), KoinComponent {

    private val notificationDataStorage: NotificationDataStorage by inject()
    private val getSavedPlacesGateway: GetSavedPlacesGateway by inject()
    private val getForecastByCoordinatesGateway: GetForecastByCoordinatesGateway by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // A missing code reads as 0. Any code not listed here, including 0, falls through to the
        // fishing-weekend branch.
        when (intent.getIntExtra(NOTIFICATION_CODE, 0)) {
            AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE, AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION ->
                showActivityRegionNotification(context, intent)
            AlarmNotificationManager.TIME_TO_FIND_REQUEST_CODE ->
                showTimeToFindNotification(context, intent)
            AlarmNotificationManager.ACTIVITY_EXPECTED_REQUEST_CODE ->
                showActivityExpectedNotification(context, intent)
            AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE ->
                showCheckActivityNotification(context, intent)
            else ->
                showFishingWeekendNotification(context, intent)
        }
    }

    private fun showFishingWeekendNotification(context: Context, intent: Intent) {
        // The work runs on a new IO scope, so onReceive returns before the notification is posted.
        // Nothing ties this coroutine to the receiver's lifetime.
        CoroutineScope(IO).launch {
            val extraData = bundleOf(FORECAST_BUNDLE_NAVIGATION_FROM to "push")
            showNotification(context, intent, extraData)
        }
    }

    private fun showTimeToFindNotification(context: Context, intent: Intent) {
        CoroutineScope(IO).launch {
            val userPlaces = getSavedPlacesGateway.getAllSavedPlaces()

            // With the limit of 2, this notifies only users who have saved zero places or one
            // place.
            if (userPlaces.size < SAVED_PLACES_MAX_NUM_TIME_TO_FIND) {
                val extraData = bundleOf(FORECAST_BUNDLE_NAVIGATION_FROM to "push")
                showNotification(context, intent, extraData)
            }
        }
    }

    private fun showActivityRegionNotification(context: Context, intent: Intent) {
        CoroutineScope(IO).launch {
            val userPlaces = getSavedPlacesGateway.getAllSavedPlaces()

            // This notification is only for users who have not saved any place yet.
            if (userPlaces.isEmpty()) {
                val extraData = bundleOf(FORECAST_BUNDLE_NAVIGATION_FROM to "push")
                showNotification(context, intent, extraData)
            }
        }
    }

    private fun showActivityExpectedNotification(context: Context, intent: Intent) {
        CoroutineScope(IO).launch {
            try {
                // Check saved places forecast and show the notification with one of them if expected activity is higher than 60
                val userPlaces = getSavedPlacesGateway.getAllSavedPlaces()
                if (userPlaces.isNotEmpty()) {
                    val userPlacesUi = userPlaces.map { userPlace -> userPlace.toUiModel() }

                    // The forecasts are fetched concurrently, one async per place. coroutineScope
                    // waits for all of them, and if any fetch throws, the exception reaches the
                    // outer catch and no notification is shown.
                    val forecastList = coroutineScope {
                        val deferred = userPlacesUi.map { place ->
                            async { getForecastByCoordinatesGateway.get(place.latitude, place.longitude) }
                        }
                        deferred.awaitAll()
                    }

                    // Only today's forecast (index 0) and its afternoon score are compared across
                    // places.
                    val maxScoreForAfternoon = forecastList.map { it.daysForecasts[0].score.afternoon.score }.maxByOrNull { it }
                    // Ties are kept so the pick is random among equal bests. For example, scores
                    // [70, 85, 85] give a max of 85 and indices [1, 2], and random() returns 1 or
                    // 2.
                    val matchingIndices = forecastList.indices.filter { forecastList[it].daysForecasts[0].score.afternoon.score == maxScoreForAfternoon }
                    val randomIndex = matchingIndices.random()
                    // forecastList keeps the order of userPlacesUi because map and awaitAll
                    // preserve order, so the index picks the matching place.
                    val chosenUserPlace = userPlacesUi[randomIndex]

                    val text = context.resources.getString(R.string.notification_activity_expected_text, chosenUserPlace.name)
                    // The text is written onto the incoming intent before the threshold check.
                    // showNotification reads the text back from the intent rather than from a
                    // parameter.
                    intent.putExtra(NOTIFICATION_TEXT, text)

                    maxScoreForAfternoon?.let {
                        // Below or at the threshold nothing is posted and no scheduling flags are
                        // updated, because updateNotificationData runs only inside
                        // showNotification.
                        if (maxScoreForAfternoon > AlarmNotificationManager.ACTIVITY_EXPECTED_POSITIVE_PERCENT) {
                            // Pass the place data to fetch its forecast on the opened screen
                            val extraData = bundleOf(
                                COORDINATES_FORECAST_BUNDLE_NAME to LatLng(
                                    chosenUserPlace.latitude,
                                    chosenUserPlace.longitude
                                ),
                                WATERWAYS_FORECAST_BUNDLE_NAME to chosenUserPlace.name,
                                FORECAST_BUNDLE_NAVIGATION_FROM to "push",
                                FORECAST_BUNDLE_WATERWAY_TYPE to "user-place"
                            )
                            showNotification(context, intent, extraData)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure from loading places, fetching forecasts or indexing daysForecasts
                // ends here and only prints a stack trace.
                e.printStackTrace()
            }
        }
    }

    private fun showCheckActivityNotification(context: Context, intent: Intent) {
        CoroutineScope(IO).launch {
            val userPlaces = getSavedPlacesGateway.getAllSavedPlaces()
            if (userPlaces.isNotEmpty()) {
                // Any saved place may be picked, and no forecast score is checked, unlike the
                // activity-expected branch.
                val chosenUserPlace = userPlaces.random().toUiModel()

                val text = context.resources.getString(R.string.notification_check_activity_text, chosenUserPlace.name)
                intent.putExtra(NOTIFICATION_TEXT, text)

                // Pass the place data to fetch its forecast on the opened screen
                val extraData = bundleOf(
                    COORDINATES_FORECAST_BUNDLE_NAME to LatLng(
                        chosenUserPlace.latitude,
                        chosenUserPlace.longitude
                    ),
                    WATERWAYS_FORECAST_BUNDLE_NAME to chosenUserPlace.name,
                    FORECAST_BUNDLE_NAVIGATION_FROM to "push",
                    FORECAST_BUNDLE_WATERWAY_TYPE to "user-place"
                )
                // This branch has no try/catch, so a failure in loading places is not caught here.
                showNotification(context, intent, extraData)
            }
        }
    }

    private fun showNotification(context: Context, intent: Intent, extraData: Bundle? = null) {
        // The storage update is launched as its own coroutine and is not awaited. The flags are
        // cleared even if posting the notification below fails.
        updateNotificationData(intent.getIntExtra(NOTIFICATION_CODE, 0))

        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O, and on those versions a notification posted
                // to a missing channel is not shown.
                createChannel(notificationManager)
            }

            val notificationTitle = intent.getStringExtra(NOTIFICATION_TITLE)
            val notificationText = intent.getStringExtra(NOTIFICATION_TEXT)
            val notificationCode = intent.getIntExtra(NOTIFICATION_CODE, 0)

            // extraData is changed in place: a notificationType string is added before it becomes
            // the navigation arguments.
            val contentIntent = getContentIntent(context, notificationCode, extraData)

            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_fish_logo_notifications)
                .setAutoCancel(true)

            // The code doubles as the notification id, so a new notification with the same code
            // replaces the one still shown.
            notificationManager.notify(notificationCode, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getContentIntent(
        context: Context,
        notificationCode: Int,
        extraData: Bundle?
    ): PendingIntent {
        // The map and time-to-find codes open the map screen. The two place-based codes open the
        // forecast container with the chosen place's coordinates and name.
        return when (notificationCode) {
            AlarmNotificationManager.FISHING_WEEKEND_REQUEST_CODE -> {
                // If extraData is null, the safe call skips the type and the destination gets no
                // arguments.
                extraData?.putString("notificationType", "all_weekend")
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.app_nav)
                    .setDestination(R.id.mapFragment)
                    .setArguments(extraData)
                    .createPendingIntent()
            }
            AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE, AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION -> {
                extraData?.putString("notificationType", "no_spots_high_activity")
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.app_nav)
                    .setDestination(R.id.mapFragment)
                    .setArguments(extraData)
                    .createPendingIntent()
            }
            AlarmNotificationManager.TIME_TO_FIND_REQUEST_CODE -> {
                extraData?.putString("notificationType", "find_new_spots")
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.app_nav)
                    .setDestination(R.id.mapFragment)
                    .setArguments(extraData)
                    .createPendingIntent()
            }
            AlarmNotificationManager.ACTIVITY_EXPECTED_REQUEST_CODE -> {
                extraData?.putString("notificationType", "spots_high_activity_60")
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.app_nav)
                    .setDestination(R.id.forecastContainerFragment)
                    .setArguments(extraData)
                    .createPendingIntent()
            }
            AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE -> {
                extraData?.putString("notificationType", "spots_high_activity")
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.app_nav)
                    .setDestination(R.id.forecastContainerFragment)
                    .setArguments(extraData)
                    .createPendingIntent()
            }
            else -> {
                // Codes without a deep link open MainActivity. The code is used as the request
                // code so these PendingIntents stay distinct per code.
                val destinationIntent = Intent(context, MainActivity::class.java)
                PendingIntent.getActivity(context, notificationCode, destinationIntent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }

    private fun updateNotificationData(notificationCode: Int) {
        CoroutineScope(IO).launch {
            // Codes without a branch here, such as the weekend and place-based ones, leave the
            // stored flags unchanged.
            when (notificationCode) {
                // Codes 1 and 2 clear the planned flag, so the next pause schedules code 1.
                AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE -> {
                    // Only the regular activity-region code records the completed hour. The
                    // first-session code just clears the planned flag.
                    notificationDataStorage.putActivityRegionHourIsCompleted()
                    notificationDataStorage.putActivityRegionPlanned(false)
                }
                AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION -> {
                    notificationDataStorage.putActivityRegionPlanned(false)
                }
                AlarmNotificationManager.TIME_TO_FIND_REQUEST_CODE -> {
                    // Clearing this flag marks the time-to-find notification as delivered, so it
                    // no longer counts as planned.
                    notificationDataStorage.putTimeToFindPlanned(false)
                }
            }
        }
    }

    /**
     * Only called behind the SDK check in showNotification, since NotificationChannel needs API
     * 26.
     */
    @TargetApi(26)
    private fun createChannel(notificationManager: NotificationManager) {
        // The same string serves as the channel id and as the name users see in system settings.
        val channelId = NOTIFICATION_CHANNEL
        val channelName = NOTIFICATION_CHANNEL
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // The channel is created only when the lookup returns null, so repeated broadcasts reuse
        // the first channel and keep any importance the user changed.
        notificationManager.getNotificationChannel(channelId) ?: notificationManager.createNotificationChannel(
            NotificationChannel(channelId, channelName, importance)
        )
    }

    companion object {
        /**
         * The title, text and code keys are public so the scheduling side can fill the intent
         * extras that this receiver reads.
         */
        const val ACTION = "FISHBOX_NOTIFICATION"
        const val NOTIFICATION_TITLE = "FISHBOX_NOTIFICATION_TITLE"
        const val NOTIFICATION_TEXT = "FISHBOX_NOTIFICATION_TEXT"
        const val NOTIFICATION_CODE = "FISHBOX_NOTIFICATION_CODE"
        /**
         * The channel id stays private because only this receiver posts to it.
         */
        private const val NOTIFICATION_CHANNEL = "FISHBOX_NOTIFICATION_CHANNEL"

        /**
         * These bundle keys must match the argument names expected by the destinations in the
         * navigation graph.
         */
        private const val COORDINATES_FORECAST_BUNDLE_NAME = "latlng"
        private const val WATERWAYS_FORECAST_BUNDLE_NAME = "waterwayName"
        private const val FORECAST_BUNDLE_NAVIGATION_FROM = "navigationFrom"
        private const val FORECAST_BUNDLE_WATERWAY_TYPE = "waterwayType"

        /**
         * This is an exclusive upper bound: the time-to-find notification needs fewer than this
         * many saved places.
         */
        private const val SAVED_PLACES_MAX_NUM_TIME_TO_FIND = 2
    }
}
