/*
 * Tests MainActivity's start-up behaviour through AppTest's launchMain and Koin lookups. It checks
 * bottom navigation after onboarding, session counting across background periods, and the Branch
 * referral listener taken from the activity's lifecycle scope. The session test moves joda-time's
 * clock with an offset, which resetClock undoes after every test. The Amplitude test swaps the
 * client binding before launch so it can record the identify calls the listener makes.
 */
package io.peldelin.fishbox.presentation.main

import android.view.View
import androidx.lifecycle.Lifecycle
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.helpers.BranchAppPurchasedListener
import org.joda.time.DateTimeUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.scope.lifecycleScope
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class MainActivityTest : AppTest() {

    /**
     * Restores joda-time's system clock, so the offset set in the session test does not carry over
     * into later tests.
     */
    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun bottomBarShowsOnEveryTabOfALaterRun() {
        // With onboarding marked finished, the launch lands on the map rather than onboarding.
        await { koin<AppDataStorage>().putOnBoardingFinished(true) }
        launchMain().use { scenario ->
            scenario.waitForDestination(R.id.mapFragment)
            // Ends on the map tab, so the bottom bar must stay shown when returning to it as well.
            for (tab in listOf(R.id.useful_nav, R.id.more_nav, R.id.map_nav)) {
                scenario.onActivity { it.findViewById<View>(tab).performClick() }
                waitUntil {
                    var shown = false
                    // Views are read inside onActivity, and the result is carried out through a
                    // local var.
                    scenario.onActivity { shown = it.findViewById<View>(R.id.bottomNavView).isShown }
                    shown
                }
            }
        }
    }

    @Test
    fun aNewSessionStartsOnlyAfterMoreThanFiveMinutesAway() {
        launchMain().use { scenario ->
            val storage = koin<AppDataStorage>()
            // Stops the activity and waits until the app has stored its finish time. It then
            // shifts the clock and resumes, returning how much the session counter changed. The
            // offset is measured from the system clock each time, not added: the second call sets
            // it to 10 minutes, not 14.
            fun awayFor(minutes: Long): Int {
                scenario.moveToState(Lifecycle.State.CREATED)
                waitUntil { await { storage.getLastFinishTime() } > 0 }
                DateTimeUtils.setCurrentMillisOffset(TimeUnit.MINUTES.toMillis(minutes))
                val before = await { storage.getSessionCounter() }
                scenario.moveToState(Lifecycle.State.RESUMED)
                // When no new session starts, the 2 s wait times out, and runCatching lets the
                // method report 0.
                runCatching { waitUntil(2_000) { await { storage.getSessionCounter() } != before } }
                return await { storage.getSessionCounter() } - before
            }
            // Four minutes away must not count as a new session, while ten minutes must count as
            // exactly one.
            assertEquals(0, awayFor(4))
            assertEquals(1, awayFor(10))
        }
    }

    @Test
    fun aReferralLinkThatActivatesPremiumMakesTheUserPremium() {
        launchMain().use { scenario ->
            scenario.onActivity {
                it.lifecycleScope.get<BranchAppPurchasedListener>()
                    .onInitFinished(JSONObject("""{"action":"activate_premium","utm_source":"friend"}"""), null)
            }
            waitUntil { await { koin<BranchIsPremiumStorage>().getBranchIsPremium() } }
        }
    }

    @Test
    fun aReferralLinkWithoutAnActionStillSendsItsUtmValues() {
        // A thread-safe list, so identify calls can add to it while the test's wait reads it.
        val sent = CopyOnWriteArrayList<String>()
        // The override is loaded before launchMain, so the activity's lookups get the recording
        // client. Each identify is kept as the text of its user-property operations.
        loadKoinModules(module(override = true) {
            single<AmplitudeClient> { object : AmplitudeClient() { override fun identify(identify: Identify) { sent += identify.userPropertiesOperations.toString() } } }
        })
        launchMain().use { scenario ->
            scenario.onActivity {
                it.lifecycleScope.get<BranchAppPurchasedListener>().onInitFinished(JSONObject("""{"utm_medium":"newsletter"}"""), null)
            }
            // The payload has no action, yet its utm_medium value must still reach an identify
            // call.
            waitUntil { sent.any { "newsletter" in it } }
        }
    }
}
