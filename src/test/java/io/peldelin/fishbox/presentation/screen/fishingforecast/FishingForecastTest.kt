/*
 * Opens the fishing-forecast sheet in three ways: by tapping a diagram column on the forecast page
 * (openForecast), by tapping a map pin (openMap and the map helpers of MapAppTest), or by pushing
 * the sheet's destination directly with start data (openFromMap). sheetFragment looks for the
 * sheet among the nav host's child fragments, and the other helpers read its views through it.
 * Premium is stored before launch where a test needs it. The server-error test stops
 * ReplacementServer for its duration and starts it again in a finally block.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import fishbox.replacementserver.ReplacementServer
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.DayPeriodFishingForecast
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.forecast.PLACE
import io.peldelin.fishbox.presentation.screen.forecast.destination
import io.peldelin.fishbox.presentation.screen.forecast.openForecast
import io.peldelin.fishbox.presentation.screen.forecast.pushIntent
import io.peldelin.fishbox.presentation.screen.forecast.view
import io.peldelin.fishbox.presentation.screen.forecast.waitForDays
import io.peldelin.fishbox.presentation.screen.map.MapAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

/** The fishing-forecast sheet: from a tapped diagram column, and with the start data a map pin gives it. */
class FishingForecastTest : MapAppTest() {

    /**
     * The premium flag is stored before launch, so the sheet sees it when it is created. The start
     * data asks for the CURRENT period and marks the map as the origin.
     */
    fun openFromMap(premium: Boolean): ActivityScenario<MainActivity> {
        if (premium) await { koin<BranchIsPremiumStorage>().putBranchPremium() }
        val data = FishingForecastStartFragmentData(PLACE, "waterway", "Saltsjön", DayPeriodFishingForecast.CURRENT, OpenedFrom.MAP)
        return launchMain(pushIntent(R.id.fishingForecastFragment, bundleOf("startData" to data)))
    }

    /**
     * Looks the sheet up on the main thread. Returns null while the nav host holds no
     * FishingForecastFragment.
     */
    fun ActivityScenario<MainActivity>.sheetFragment(): FishingForecastFragment? {
        var sheet: FishingForecastFragment? = null
        onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.nav_container)!!
            sheet = host.childFragmentManager.fragments.filterIsInstance<FishingForecastFragment>().firstOrNull()
        }
        return sheet
    }

    /**
     * Gives false rather than throwing when the sheet or the view is missing, so it can be used as
     * a waitUntil condition.
     */
    fun ActivityScenario<MainActivity>.sheetShows(id: Int) = sheetFragment()?.view?.findViewById<View>(id)?.isShown == true

    /**
     * Throws if the sheet is absent, so tests call it only after sheetShows has passed.
     */
    fun ActivityScenario<MainActivity>.sheetView(id: Int): View = sheetFragment()!!.requireView().findViewById(id)

    @Test
    fun tappedColumnOpensFourPeriodsWithScoreSummaryAndFactorsForPremium() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        waitUntil { scenario.view(R.id.morningColumn).isShown }
        scenario.view(R.id.morningColumn).performClick()
        waitUntil { scenario.sheetShows(R.id.scrollView) }
        val pager = scenario.sheetView(R.id.viewPager) as ViewPager2
        // One page for each of night, morning, afternoon and evening.
        assertEquals(4, pager.adapter!!.itemCount)
        // 'f1' is the tag ViewPager2's fragment adapter gives the page with item id 1. The wait
        // needs both the pager to be on that page and the page to be shown.
        waitUntil { pager.currentItem == 1 && scenario.sheetFragment()!!.childFragmentManager.findFragmentByTag("f1")?.view?.isShown == true }
        val morning = scenario.sheetFragment()!!.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        waitUntil { morning.findViewById<TextView>(R.id.scoreValue).text.isNotBlank() }
        assertTrue(morning.findViewById<TextView>(R.id.summary).text.isNotBlank())
        // Both factor lists are summed, so the check passes if either one has entries.
        val factors = listOf(R.id.positiveFactorsRecyclerView, R.id.negativeFactorsRecyclerView)
            .sumOf { morning.findViewById<RecyclerView>(it).adapter!!.itemCount }
        assertTrue(factors > 0)
    }

    @Test
    fun theSheetOpensOncePerTapAndALaterRenderOfTheDayLeavesItClosed() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        // The tip must be visible too, because dismissing it later is what renders the day again.
        waitUntil { scenario.view(R.id.morningColumn).isShown && scenario.view(R.id.tipContainer).isShown }
        scenario.view(R.id.morningColumn).performClick()
        waitUntil { scenario.sheetShows(R.id.scrollView) }
        scenario.backFromDialog<FishingForecastFragment>()
        scenario.waitForDestination(R.id.forecastContainerFragment)

        // Dismissing the tip renders the day again; the sheet must not reopen from that render.
        scenario.view(R.id.tipOkButton).performClick()
        waitUntil { !scenario.view(R.id.tipContainer).isShown }
        // Ten trivial waits give any late render a chance to run before the destination is
        // checked.
        repeat(10) { waitUntil { true } }
        assertEquals(R.id.forecastContainerFragment, scenario.destination())
    }

    @Test
    fun theSheetFromAMapPinHighlightsTheTableColumnOfThePeriodNow() {
        val scenario = openMap(premium = true)
        // A pin where it is not night now: the period now is then another than the night.
        fun hourAt(pin: LatLng) = Calendar.getInstance(TimeZone.getTimeZone(
            await { koin<GetForecastByCoordinatesGateway>().get(pin.latitude, pin.longitude) }.timezone
        )).get(Calendar.HOUR_OF_DAY)
        // first throws if the hour is before six at both pins.
        val pin = listOf(THAMES, PORT_JACKSON).first { hourAt(it) >= 6 }
        // Six-hour periods: 0 is night, 1 morning, 2 afternoon, 3 evening. For example, hour 14
        // gives 2, the afternoon column.
        val period = hourAt(pin) / 6
        val columns = listOf(R.id.nightSelected, R.id.morningSelected, R.id.afternoonSelected, R.id.eveningSelected)
        // Indices of the table columns that have a background. Null while the table fragment has
        // no view yet.
        fun FishingForecastFragment.highlighted() = childFragmentManager.findFragmentById(R.id.fragmentForecastTable)?.view
            ?.let { table -> columns.indices.filter { table.findViewById<View>(columns[it]).background != null } }
        // The highlight as the sheet turns to the page of the period: the loaded column, not one
        // that only the turn of the page sets.
        var atTurn: List<Int>? = null
        scenario.onActivity {
            // Registered recursively, so the sheet is seen even though it sits in the nav host's
            // child fragment manager. Once the sheet's view exists, its pager gets a page
            // callback.
            it.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    if (f is FishingForecastFragment) v.findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Records only the first selection of the period's page, which is
                                // the highlight the sheet loaded with.
                                if (position == period && atTurn == null) atTurn = f.highlighted()
                            }
                        })
                }
            }, true)
        }
        val map = scenario.googleMap()
        // Zoom 10 on the pin, so its marker is placed and can be tapped.
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(pin, 10f)) }
        waitUntil { map.markerAt(pin) != null }
        scenario.onActivity { map.tapMarkerAt(pin) }
        waitUntil { atTurn != null }
        // At the turn of the page exactly one column is highlighted, the period's, and it is still
        // the only one afterwards.
        assertEquals(listOf(period), atTurn)
        assertEquals(listOf(period), scenario.sheetFragment()!!.highlighted())
    }

    @Test
    fun lockedSheetForNonPremiumUnlocksToPaywall() {
        val scenario = openFromMap(premium = false)
        // A non-premium user gets the locked layout in place of the scrollable content.
        waitUntil { scenario.sheetShows(R.id.notVipLayout) }
        assertFalse(scenario.sheetShows(R.id.scrollView))
        scenario.sheetView(R.id.unlockFishingForecast).performClick()
        scenario.waitForDestination(R.id.paywallFragment)
    }

    @Test
    fun goToSevenDayForecastOpensTheForecastOfThePlace() {
        val scenario = openFromMap(premium = false)
        waitUntil { scenario.sheetShows(R.id.listenerGoTo7day) }
        scenario.sheetView(R.id.listenerGoTo7day).performClick()
        scenario.waitForDestination(R.id.forecastContainerFragment)
        waitForDays(scenario)
    }

    @Test
    fun serverErrorShowsTheErrorView() {
        // Leaves ReplacementServer stopped while the sheet loads. The finally block starts it
        // again whether or not the assertions pass.
        ReplacementServer.start().stop()
        try {
            val scenario = openFromMap(premium = true)
            waitUntil { scenario.sheetShows(R.id.errorConstraint) }
            assertFalse(scenario.sheetView(R.id.scrollView).isShown)
        } finally {
            ReplacementServer.start()
        }
    }

    private companion object {
        /**
         * The fallback pin, used when the hour at THAMES is before six.
         */
        val PORT_JACKSON = LatLng(-33.85, 151.23)
    }
}
