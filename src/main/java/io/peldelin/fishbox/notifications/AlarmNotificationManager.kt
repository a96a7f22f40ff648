/*
 * Schedules five reminder notifications as exact wake-up alarms that fire a broadcast to
 * NotificationReceiver. notificationSet runs every scheduler in one background coroutine. Each
 * scheduler computes a DateTime, wraps it with a title, text and request code in a
 * NotificationModel, and passes it to updateNotification or deleteNotification. Alarms differ only
 * by request code, because every PendingIntent targets the same receiver and action, so scheduling
 * again under a code replaces the earlier alarm and cancelling removes it. The three weekly
 * reminders are re-armed on every call, while the region and find reminders depend on saved
 * places, the start counter and planned flags in NotificationDataStorage.
 */
package io.peldelin.fishbox.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.NotificationDataStorage
import io.peldelin.fishbox.notifications.model.NotificationModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalTime

class AlarmNotificationManager(
    private val context: Context,
    private val alarmManager: AlarmManager,
    private val appDataStorage: AppDataStorage,
    private val getSavedPlacesGateway: GetSavedPlacesGateway,
    private val notificationDataStorage: NotificationDataStorage
) {
    /**
     * Times are parsed with LocalTime.parse as HH:mm:ss. Request codes must stay distinct, since
     * each one identifies a separate alarm and is also sent to the receiver as an extra.
     */
    companion object {
        private const val FISHING_WEEKEND_TIME = "12:30:00"

        private const val ACTIVITY_REGION_TIME = "19:30:00"
        private const val PARAMETERS_ACTIVITY_REGION_FIRST_TIME_HOUR = 1
        private const val PARAMETERS_ACTIVITY_REGION_SECOND_TIME_DAYS = 1
        private const val PARAMETERS_ACTIVITY_REGION_THIRD_TIME_DAYS = 2
        private const val PARAMETERS_ACTIVITY_REGION_SESSION_COUNT = 1

        private const val TIME_TO_FIND_TIME = "20:00:00"
        private const val PARAMETERS_TIME_TO_FIND_DAYS = 3
        private const val PARAMETERS_TIME_TO_FIND_SPOT_COUNT = 1

        private const val ACTIVITY_EXPECTED_TIME = "13:00:00"
        const val ACTIVITY_EXPECTED_POSITIVE_PERCENT = 60

        private const val CHECK_ACTIVITY_TIME = "16:30:00"

        const val FISHING_WEEKEND_REQUEST_CODE = 0
        const val ACTIVITY_REGION_REQUEST_CODE = 1
        const val ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION = 2
        const val TIME_TO_FIND_REQUEST_CODE = 3
        const val ACTIVITY_EXPECTED_REQUEST_CODE = 4
        const val CHECK_ACTIVITY_REQUEST_CODE = 5
    }

    /**
     *  Sets the complete notification cycle
     */
    fun notificationSet() {
        // The gateway reads in the region and find schedulers suspend, so all five steps run in
        // order inside one IO coroutine. The caller returns at once and does not wait for
        // scheduling to finish.
        CoroutineScope(Dispatchers.IO).launch {
            setFishingWeekendNotification()
            setActivityRegionNotification()
            setTimeToFindNotification()
            setActivityExpectedNotification()
            setCheckActivityNotification()
        }
    }

    /**
     *  Method to set the fishing weekend notification
     */
    private fun setFishingWeekendNotification() {
        val weekNotificationTime = LocalTime.parse(FISHING_WEEKEND_TIME)
        val neededDate = getNextWeekDayWithTime(
            DateTimeConstants.FRIDAY,
            weekNotificationTime
        )

        // This alarm is re-armed on every call, and its fixed request code replaces any pending
        // weekend alarm rather than adding a second one.
        updateNotification(getFishingWeekendNotification(neededDate))
    }

    /**
     *  Method to set the activity region notification
     */
    private suspend fun setActivityRegionNotification() {
        val haveSavedPlace = getSavedPlacesGateway.getAllSavedPlaces().isNotEmpty()
        val plannedRegionActivity = notificationDataStorage.getActivityRegionPlanned()
        val activityRegionCompleted = notificationDataStorage.getActivityRegionHourIsCompleted()

        // Any saved place stops this reminder, and both region alarms are cancelled by request
        // code; the date passed in plays no part in the cancel. The early return also skips
        // marking the reminder as planned.
        if (haveSavedPlace) {
            deleteNotification(getActivityRegionNotification(DateTime(), ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION))
            deleteNotification(getActivityRegionNotification(DateTime(), ACTIVITY_REGION_REQUEST_CODE))
            return
        }

        // Once the planned flag is true, later calls schedule nothing here, so a pending region
        // alarm keeps its original time.
        if (!plannedRegionActivity) {
            val appSessionCount = appDataStorage.getStartCounter()

            // On the first counted session, when the start counter equals 1, the reminder fires
            // one hour from now under its own request code. For example, a start at 10:15 fires at
            // 11:15.
            if (appSessionCount == PARAMETERS_ACTIVITY_REGION_SESSION_COUNT) {
                val timeToNotify = DateTime.now().plusHours(
                    PARAMETERS_ACTIVITY_REGION_FIRST_TIME_HOUR
                )
                updateNotification(
                    getActivityRegionNotification(
                        timeToNotify,
                        ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION
                    )
                )
            } else {
                // If the region hour is marked completed, the alarm fires two days from now at the
                // current time of day; otherwise it fires tomorrow at 19:30.
                val timeToNotify = if (activityRegionCompleted) {
                    DateTime.now().plusDays(PARAMETERS_ACTIVITY_REGION_THIRD_TIME_DAYS)
                } else {
                    DateTime.now().plusDays(
                        PARAMETERS_ACTIVITY_REGION_SECOND_TIME_DAYS
                    ).withTime(LocalTime.parse(ACTIVITY_REGION_TIME))
                }
                updateNotification(
                    getActivityRegionNotification(
                        timeToNotify,
                        ACTIVITY_REGION_REQUEST_CODE
                    )
                )
            }
        }
        // This line is reached both when an alarm was just scheduled and when one was already
        // planned, so this method only ever sets the flag to true.
        notificationDataStorage.putActivityRegionPlanned(true)
    }

    /**
     *  Method to set the time to find notification
     */
    private suspend fun setTimeToFindNotification() {
        val haveSavedPlaceCount = getSavedPlacesGateway.getAllSavedPlaces().size
        val timeToFindPlanned = notificationDataStorage.getTimeToFindPlanned()
        // The reminder applies only when exactly one place is saved. Zero places, or two or more,
        // cancel any pending alarm and leave the planned flag untouched.
        val matchCountOfSavedPlaces = haveSavedPlaceCount == PARAMETERS_TIME_TO_FIND_SPOT_COUNT

        if (!matchCountOfSavedPlaces) {
            deleteNotification(getTimeToFindNotification(DateTime()))
            return
        }

        if (!timeToFindPlanned) {
            // For example, a call on Monday at 09:00 yields Thursday at 20:00.
            val timeToNotify = DateTime.now().plusDays(
                PARAMETERS_TIME_TO_FIND_DAYS
            ).withTime(LocalTime.parse(TIME_TO_FIND_TIME))

            updateNotification(getTimeToFindNotification(timeToNotify))
        }
        // After this, later calls with one place saved leave the existing alarm where it is.
        notificationDataStorage.putTimeToFindPlanned(true)
    }

    /**
     *  Method to set the activity expected notification
     */
    private fun setActivityExpectedNotification() {
        val activityExpectedNotificationTime = LocalTime.parse(ACTIVITY_EXPECTED_TIME)
        val neededDate = getNextWeekDayWithTime(
            DateTimeConstants.TUESDAY,
            activityExpectedNotificationTime
        )

        // Like the weekend reminder, this alarm is re-armed on every call for the coming Tuesday
        // at 13:00.
        updateNotification(getActivityExpectedNotification(neededDate))
    }

    /**
     *  Method to set the check activity notification
     */
    private fun setCheckActivityNotification() {
        val checkActivityNotificationTime = LocalTime.parse(CHECK_ACTIVITY_TIME)
        val neededDate = getNextWeekDayWithTime(
            DateTimeConstants.THURSDAY,
            checkActivityNotificationTime
        )

        // This alarm is re-armed on every call for the coming Thursday at 16:30.
        updateNotification(getCheckActivityNotification(neededDate))
    }

    /**
     *  Method makes it possible to take the closest day of the week which depends on what was
     *  sample to use as needed date
     *
     *  @param neededDay - day of the week that we want to use to notify user
     *  @param time - needed time that we want to use
     *
     *  @return - date that match with day of the week and notification time
     */
    private fun getNextWeekDayWithTime(
        neededDay: Int,
        time: LocalTime
    ): DateTime {
        val now = DateTime.now()
        // withDayOfWeek moves within the current Monday-to-Sunday ISO week, so the result can lie
        // earlier in this week.
        var closestDate = DateTime().withDayOfWeek(neededDay).withTime(time)

        // A past moment is pushed seven days ahead. For example, asking for Friday 12:30 on
        // Saturday at 10:00 gives yesterday, so the result becomes next Friday. On Friday at
        // 12:00, today's 12:30 is kept, and an exact match also counts as not past.
        if (now.compareTo(closestDate) > 0) {
            closestDate = closestDate.plusDays(DateTimeConstants.DAYS_PER_WEEK)
        }
        return closestDate
    }

    /**
     *  Methods for calling method to plan needed notification
     *
     *  @param notification - the notification that we want to update
     */
    private fun updateNotification(notification: NotificationModel) {
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. setExact with a
        // PendingIntent equal to an existing one replaces that alarm instead of adding another.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            notification.date.millis,
            makePendingIntent(notification)
        )
    }

    private fun deleteNotification(notification: NotificationModel) {
        // Cancellation matches the PendingIntent by request code, action and target, not by extras
        // or date, so any model with the right code cancels the alarm.
        alarmManager.cancel(makePendingIntent(notification))
    }

    /**
     *  Methods for creating pending intent
     *
     *  @param notification - the model from which we pull out data to make pending intent
     *
     *  @return - the model of pending intent which we can use to plan it
     */
    private fun makePendingIntent(
        notification: NotificationModel
    ): PendingIntent {
        // The extras carry what the receiver needs to build the notification, but they take no
        // part in PendingIntent matching.
        val intent = Intent(context, NotificationReceiver::class.java)

        intent.apply {
            action = NotificationReceiver.ACTION
            putExtra(
                NotificationReceiver.NOTIFICATION_TITLE,
                notification.title
            )
            putExtra(
                NotificationReceiver.NOTIFICATION_TEXT,
                notification.text
            )
            putExtra(
                NotificationReceiver.NOTIFICATION_CODE,
                notification.requestCode
            )
        }
        // FLAG_UPDATE_CURRENT lets an existing PendingIntent for this code take the new extras.
        // FLAG_IMMUTABLE keeps the intent from being altered when it is sent.
        return PendingIntent.getBroadcast(
            context,
            notification.requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     *  Methods for making model of needed type of notification
     *
     *  @param date - the moment when notification must be fired
     *
     *  @return - model of needed notification
     */
    private fun getFishingWeekendNotification(
        date: DateTime
    ): NotificationModel {
        // Title and text are read from string resources when the model is made, so they use the
        // locale in effect at scheduling time.
        return NotificationModel(
            title = context.resources.getString(R.string.notification_fishing_weekend_title),
            text = context.resources.getString(R.string.notification_fishing_weekend_text),
            date = date,
            requestCode = FISHING_WEEKEND_REQUEST_CODE
        )
    }

    /**
     * This is the only builder that takes its request code as a parameter, because the region
     * reminder uses two codes: one for the first session and one for later sessions.
     */
    private fun getActivityRegionNotification(
        date: DateTime,
        requestCode: Int
    ): NotificationModel {
        return NotificationModel(
            title = context.resources.getString(R.string.notification_activity_region_title),
            text = context.resources.getString(R.string.notification_activity_region_text),
            date = date,
            requestCode = requestCode
        )
    }

    private fun getTimeToFindNotification(
        date: DateTime
    ): NotificationModel {
        return NotificationModel(
            title = context.resources.getString(R.string.notification_time_to_find_title),
            text = context.resources.getString(R.string.notification_time_to_find_text),
            date = date,
            requestCode = TIME_TO_FIND_REQUEST_CODE
        )
    }

    private fun getActivityExpectedNotification(
        date: DateTime
    ): NotificationModel {
        return NotificationModel(
            title = context.resources.getString(R.string.notification_activity_expected_title),
            text = context.resources.getString(R.string.notification_activity_expected_text),
            date = date,
            requestCode = ACTIVITY_EXPECTED_REQUEST_CODE
        )
    }

    private fun getCheckActivityNotification(
        date: DateTime
    ): NotificationModel {
        return NotificationModel(
            title = context.resources.getString(R.string.notification_check_activity_title),
            text = context.resources.getString(R.string.notification_check_activity_text),
            date = date,
            requestCode = CHECK_ACTIVITY_REQUEST_CODE
        )
    }
}
