/*
 * Drives the seven-day forecast screen the way a push notification opens it, then checks loading
 * and caching, day switching, the error and retry path, up navigation, the non-premium paywall and
 * the premium tip. pushIntent turns a deep link into a launchable Intent, and openForecast stores
 * the premium flag first when asked, then launches MainActivity with that Intent. view and
 * destination read the live activity inside onActivity, and waitForDays blocks until the pager
 * holds seven pages. Each test opens the screen through openForecast and waits for the days or the
 * paywall before it touches any view.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import fishbox.replacementserver.ReplacementServer
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.cache.JsonApiForecastCache
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The intent MainActivity gets from a push, built as NotificationReceiver builds it. */
fun pushIntent(destination: Int, args: Bundle): Intent {
    // The builder targets a destination in app_nav with the push's arguments, and the Robolectric
    // shadow hands back the Intent stored inside the PendingIntent, so the test can launch it
    // without sending it.
    val pending = NavDeepLinkBuilder(ApplicationProvider.getApplicationContext())
        .setGraph(R.navigation.app_nav).setDestination(destination).setArguments(args).createPendingIntent()
    return shadowOf(pending).savedIntent
}

fun AppTest.openForecast(premium: Boolean): ActivityScenario<MainActivity> {
    // The premium flag is written before launch, so the activity starts with it already in
    // storage.
    if (premium) await { koin<BranchIsPremiumStorage>().putBranchPremium() }
    // The first test asserts that waterwayName becomes the toolbar title, and latlng carries
    // PLACE, which the cache check fetches again.
    val args = bundleOf(
        "navigationFrom" to "push", "latlng" to PLACE, "waterwayName" to "Saltsjön",
        "waterwayType" to "user-place", "notificationType" to "spots_high_activity"
    )
    return launchMain(pushIntent(R.id.forecastContainerFragment, args))
}

val PLACE = LatLng(59.33, 18.07)

fun ActivityScenario<MainActivity>.view(id: Int): View {
    // onActivity runs its block on the main thread and returns only after the block finishes, so
    // the lateinit is set before it is read.
    lateinit var view: View
    onActivity { view = it.findViewById(id) }
    return view
}

fun ActivityScenario<MainActivity>.destination(): Int? {
    var id: Int? = null
    // Gives null when the nav controller has no current destination.
    onActivity { id = it.findNavController(R.id.nav_container).currentDestination?.id }
    return id
}

fun AppTest.waitForDays(scenario: ActivityScenario<MainActivity>) =
    waitUntil { (scenario.view(R.id.viewPager2) as ViewPager2).adapter?.itemCount == 7 }

/** The 7-day forecast, reached the way a push reaches it. */
class ForecastContainerTest : AppTest() {

    @Test
    fun pushOpensSevenDaysOfThePlaceCachesThemAndSwitchesDayByTapAndSwipe() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        assertEquals("Saltsjön", (scenario.view(R.id.toolbar) as Toolbar).title)
        val pager = scenario.view(R.id.viewPager2) as ViewPager2
        assertEquals(0, pager.currentItem)
        // The gateway fetches the same coordinates afresh, and its day times must equal those in
        // the cache, which shows the screen stored what it loaded.
        val fetched = await { koin<GetForecastByCoordinatesGateway>().get(PLACE.latitude, PLACE.longitude) }
        val cached = await { koin<JsonApiForecastCache>().getForecast() }!!
        assertEquals(fetched.daysForecasts.map { it.time }, cached.daysForecasts.map { it.time })

        // Pager pages are zero-based, so the third day is page 2.
        scenario.view(R.id.thirdDay).performClick()
        waitUntil { pager.currentItem == 2 && scenario.view(R.id.thirdDayTv).isShown }
        assertFalse(scenario.view(R.id.firstDayTv).isShown)

        pager.beginFakeDrag()
        // A negative drag of 80% of the width is past half a page, so the pager settles on the
        // next page: 2 becomes 3.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        waitUntil { pager.currentItem == 3 && scenario.view(R.id.fourthDayTv).isShown }
        // Swiping changes pages but never leaves the forecast destination.
        assertEquals(R.id.forecastContainerFragment, scenario.destination())
    }

    @Test
    fun serverErrorShowsTheErrorLayoutAndRetryLoads() {
        // Starting the replacement server and stopping it at once leaves the first load with no
        // server to answer, and the test expects the error layout.
        ReplacementServer.start().stop()
        try {
            val scenario = openForecast(premium = true)
            waitUntil { scenario.view(R.id.errorConstraint).isShown }
            assertFalse(scenario.view(R.id.weekNavigation).isShown)
            // The server is back before the retry tap, so the retry loads all seven days.
            ReplacementServer.start()
            scenario.view(R.id.retryBtn).performClick()
            waitForDays(scenario)
            assertFalse(scenario.view(R.id.errorConstraint).isShown)
        } finally {
            // Restarts the server even when an assertion fails, so later tests find it running.
            ReplacementServer.start()
        }
    }

    @Test
    fun backNavigatesUp() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        // The toolbar's up button is its ImageButton child. first() throws if there is none.
        scenario.onActivity { it.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick() }
        waitUntil { scenario.destination() != R.id.forecastContainerFragment }
        // Going up from the deep link is expected to land on the map.
        assertEquals(R.id.mapFragment, scenario.destination())
    }

    @Test
    fun nonPremiumUserFromAPushSeesThePaywallOnceThenLockedCardsOpenPaywallAndAbout() {
        val scenario = openForecast(premium = false)
        // A non-premium user reaching the forecast from a push sees the paywall first.
        scenario.waitForDestination(R.id.paywallFragment)
        // The back dispatcher plays the system back press.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.forecastContainerFragment)
        waitForDays(scenario)
        waitUntil { scenario.view(R.id.fishingForecastNotVipClickable).isShown }
        assertEquals(R.id.forecastContainerFragment, scenario.destination())
        // The full card stays hidden and only the locked clickable card shows.
        assertFalse(scenario.view(R.id.fishingForecastCardView).isShown)

        // The locked card opens the paywall again, and back returns to the forecast.
        scenario.view(R.id.fishingForecastNotVipClickable).performClick()
        scenario.waitForDestination(R.id.paywallFragment)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.forecastContainerFragment)
        waitUntil { scenario.view(R.id.infoNotVip).isShown }
        // For a non-premium user, the locked info button opens About.
        scenario.view(R.id.infoNotVip).performClick()
        scenario.waitForDestination(R.id.aboutFragment)
    }

    @Test
    fun premiumTipShowsOnceAndInfoOpensAbout() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        waitUntil { scenario.view(R.id.tipContainer).isShown }
        // Confirming the tip hides it and records that the tip was shown, which is what the test
        // name's "once" rests on.
        scenario.view(R.id.tipOkButton).performClick()
        waitUntil { !scenario.view(R.id.tipContainer).isShown }
        assertTrue(await { koin<TipsDataStorage>().getForecastTipShown() })

        scenario.view(R.id.info).performClick()
        scenario.waitForDestination(R.id.aboutFragment)
    }
}
