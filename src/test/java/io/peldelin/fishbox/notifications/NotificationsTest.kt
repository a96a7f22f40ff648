/*
 * Checks the path from MainActivity's pause to a posted notification using Robolectric's shadow
 * AlarmManager and NotificationManager. pauseMainActivity launches the app, lets it reach
 * onboarding, and moves it back to STARTED. It then reads the pending alarms into a map keyed by
 * each intent's NOTIFICATION_CODE extra. receive hands one of those saved intents to a fresh
 * NotificationReceiver and returns whatever new notification appears. Places added through
 * AddSavedPlacesGateway between these steps change which alarms are set and what the notifications
 * say.
 */
package io.peldelin.fishbox.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.presentation.main.MainActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Local notifications: scheduled when MainActivity pauses, shown by the receiver, opened by a tap. */
class NotificationsTest : AppTest() {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Each access reads the shadow's current alarm list, so polling sees alarms added after the
     * first read.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
    /**
     * Read again on every access; receive compares its size before and after a delivery.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The scheduled alarm intents by their notification code, with their trigger times. */
    private fun scheduled(): Map<Int, Pair<DateTime, Intent>> = alarms.associate {
        // The PendingIntent shadow's saved intent is the intent that would be delivered when the
        // alarm fires.
        val intent = shadowOf(it.operation).savedIntent
        // A missing code extra maps to -1. If two alarms share a code, associate keeps the later
        // one.
        intent.getIntExtra(NotificationReceiver.NOTIFICATION_CODE, -1) to (DateTime(it.triggerAtTime) to intent)
    }

    /**
     * The code waited for must be one this pause schedules, or the wait cannot succeed. The
     * default is the Thursday check-activity alarm.
     */
    private fun pauseMainActivity(waitFor: Int = AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE): Map<Int, Pair<DateTime, Intent>> {
        // use closes the scenario when the block ends, but the shadow keeps the alarms, so
        // scheduled() still finds them afterwards.
        launchMain().use { scenario ->
            scenario.waitForDestination(R.id.onBoardingFragment)
            // Going from RESUMED down to STARTED runs onPause, the step that schedules the alarms.
            scenario.moveToState(Lifecycle.State.STARTED)
            waitUntil { waitFor in scheduled() }
        }
        return scheduled()
    }

    /**
     * Saves the place through the app's own gateway, so the receiver later finds it among the
     * saved places.
     */
    private fun addPlace(name: String, latitude: Double, longitude: Double) =
        await { koin<AddSavedPlacesGateway>().addNewPlace(DbUserPlace(name = name, latitude = latitude, longitude = longitude)) }

    private fun receive(intent: Intent): Notification? {
        // Counting first means only a notification posted by this delivery is returned.
        val before = posted.size
        // Passes a copy, so the same alarm intent can be delivered again later in the test.
        NotificationReceiver().onReceive(context, Intent(intent))
        // Waits up to 3 s for a new post. runCatching turns a timeout into a null result instead
        // of a failure, and the activity-expected test relies on that.
        runCatching { waitUntil(3_000) { posted.size > before } }
        return posted.getOrNull(before)
    }

    @Test
    fun pausingSchedulesTheWeeklyAlarmsAndTheFirstStartRegionAlarm() {
        val alarms = pauseMainActivity()
        // Day and time are compared as one pair, so a failure shows both.
        fun check(code: Int, day: Int, time: String) = alarms.getValue(code).first.let {
            assertEquals(day to time, it.dayOfWeek to it.toString("HH:mm"))
            assertTrue(it.isAfterNow)
        }
        check(AlarmNotificationManager.FISHING_WEEKEND_REQUEST_CODE, DateTimeConstants.FRIDAY, "12:30")
        check(AlarmNotificationManager.ACTIVITY_EXPECTED_REQUEST_CODE, DateTimeConstants.TUESDAY, "13:00")
        check(AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE, DateTimeConstants.THURSDAY, "16:30")
        val region = alarms.getValue(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION).first
        // Accepts a trigger 55 to 65 minutes from now, which is roughly one hour ahead.
        assertTrue(region.isAfter(DateTime.now().plusMinutes(55)) && region.isBefore(DateTime.now().plusMinutes(65)))
        // With no saved place yet, the time-to-find alarm must be absent.
        assertTrue(AlarmNotificationManager.TIME_TO_FIND_REQUEST_CODE !in alarms)
    }

    @Test
    fun withExactlyOneSavedPlaceTheTimeToFindAlarmIsSetAndTheRegionAlarmIsNot() {
        addPlace("Home lake", 51.5, -0.12)
        val alarms = pauseMainActivity()
        val timeToFind = alarms.getValue(AlarmNotificationManager.TIME_TO_FIND_REQUEST_CODE).first
        // This is 20:00 at the start of the day three days ahead. For example, a pause on Monday
        // at 10:15 expects Thursday at 20:00.
        assertEquals(DateTime.now().plusDays(3).withTimeAtStartOfDay().plusHours(20), timeToFind)
        assertTrue(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION !in alarms)
    }

    @Test
    fun afterTheFirstRegionAlarmTheNextPauseSetsTheNextDayReminder() {
        // Delivering the first-session region alarm comes before the second pause, which then
        // schedules the next-day reminder.
        receive(pauseMainActivity().getValue(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION).second)
        // This waits for the plain region code rather than the default check-activity code, which
        // the first pause has already left in the shadow.
        val next = pauseMainActivity(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE)
            .getValue(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE).first
        // The expected reminder is tomorrow at exactly 19:30 with zero seconds and milliseconds.
        assertEquals(DateTime.now().plusDays(1).withTime(19, 30, 0, 0), next)
    }

    @Test
    fun eachAlarmPostsItsNotification() {
        val alarms = pauseMainActivity()
        val weekend = receive(alarms.getValue(AlarmNotificationManager.FISHING_WEEKEND_REQUEST_CODE).second)!!
        assertEquals(context.getString(R.string.notification_fishing_weekend_title), shadowOf(weekend).contentTitle)
        assertEquals(context.getString(R.string.notification_fishing_weekend_text), shadowOf(weekend).contentText)
        val region = receive(alarms.getValue(AlarmNotificationManager.ACTIVITY_REGION_REQUEST_CODE_FIRST_SESSION).second)!!
        assertEquals(context.getString(R.string.notification_activity_region_title), shadowOf(region).contentTitle)
        // The place is added before the check-activity delivery because that notification's text
        // names it.
        addPlace("Home lake", 51.5, -0.12)
        val check = receive(alarms.getValue(AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE).second)!!
        assertEquals(context.getString(R.string.notification_check_activity_text, "Home lake"), shadowOf(check).contentText)
    }

    @Test
    fun theActivityExpectedNotificationNeedsAnAfternoonScoreAbove60() {
        val alarm = pauseMainActivity().getValue(AlarmNotificationManager.ACTIVITY_EXPECTED_REQUEST_CODE).second
        // Places whose forecast today (from the replacement server) is above and at most 60.
        val places = (0 until 60).map { 10.0 + it to 20.0 + it * 2 }
            .associateWith { (lat, lng) -> await { koin<GetForecastByCoordinatesGateway>().get(lat, lng) }.daysForecasts[0].score.afternoon.score }
        // first throws if none of the sixty pairs scores at or below 60; the next line throws
        // likewise if none scores above 60.
        val low = places.entries.first { it.value <= 60 }.key
        val high = places.entries.first { it.value > 60 }.key
        addPlace("Quiet pond", low.first, low.second)
        // With only the low-scoring place saved, the 3 s wait in receive runs out and returns
        // null.
        assertEquals(null, receive(alarm))
        addPlace("Busy river", high.first, high.second)
        val notification = receive(alarm)!!
        assertEquals(context.getString(R.string.notification_activity_expected_text, "Busy river"), shadowOf(notification).contentText)
    }

    @Test
    fun tappingANotificationOpensTheMapOrThePlacesForecast() {
        val alarms = pauseMainActivity()
        fun open(notification: Notification, destination: Int) =
            ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent).use {
                it.waitForDestination(destination)
            }
        open(receive(alarms.getValue(AlarmNotificationManager.FISHING_WEEKEND_REQUEST_CODE).second)!!, R.id.mapFragment)
        addPlace("Home lake", 51.5, -0.12)
        // No premium flag is stored in this test, and the check-activity tap ends on the paywall.
        open(receive(alarms.getValue(AlarmNotificationManager.CHECK_ACTIVITY_REQUEST_CODE).second)!!, R.id.paywallFragment)
    }
}
