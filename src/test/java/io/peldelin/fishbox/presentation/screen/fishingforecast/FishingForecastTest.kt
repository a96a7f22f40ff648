package io.peldelin.fishbox.presentation.screen.fishingforecast

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import fishbox.replacementserver.ReplacementServer
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.DayPeriodFishingForecast
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.forecast.PLACE
import io.peldelin.fishbox.presentation.screen.forecast.openForecast
import io.peldelin.fishbox.presentation.screen.forecast.pushIntent
import io.peldelin.fishbox.presentation.screen.forecast.view
import io.peldelin.fishbox.presentation.screen.forecast.waitForDays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fishing-forecast sheet: from a tapped diagram column, and with the start data a map pin gives it. */
class FishingForecastTest : AppTest() {

    fun openFromMap(premium: Boolean): ActivityScenario<MainActivity> {
        if (premium) await { koin<BranchIsPremiumStorage>().putBranchPremium() }
        val data = FishingForecastStartFragmentData(PLACE, "waterway", "Saltsjön", DayPeriodFishingForecast.CURRENT, OpenedFrom.MAP)
        return launchMain(pushIntent(R.id.fishingForecastFragment, bundleOf("startData" to data)))
    }

    fun ActivityScenario<MainActivity>.sheetFragment(): FishingForecastFragment? {
        var sheet: FishingForecastFragment? = null
        onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.nav_container)!!
            sheet = host.childFragmentManager.fragments.filterIsInstance<FishingForecastFragment>().firstOrNull()
        }
        return sheet
    }

    fun ActivityScenario<MainActivity>.sheetShows(id: Int) = sheetFragment()?.view?.findViewById<View>(id)?.isShown == true

    fun ActivityScenario<MainActivity>.sheetView(id: Int): View = sheetFragment()!!.requireView().findViewById(id)

    @Test
    fun tappedColumnOpensFourPeriodsWithScoreSummaryAndFactorsForPremium() {
        val scenario = openForecast(premium = true)
        waitForDays(scenario)
        waitUntil { scenario.view(R.id.morningColumn).isShown }
        scenario.view(R.id.morningColumn).performClick()
        waitUntil { scenario.sheetShows(R.id.scrollView) }
        val pager = scenario.sheetView(R.id.viewPager) as ViewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        waitUntil { pager.currentItem == 1 && scenario.sheetFragment()!!.childFragmentManager.findFragmentByTag("f1")?.view?.isShown == true }
        val morning = scenario.sheetFragment()!!.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        waitUntil { morning.findViewById<TextView>(R.id.scoreValue).text.isNotBlank() }
        assertTrue(morning.findViewById<TextView>(R.id.summary).text.isNotBlank())
        val factors = listOf(R.id.positiveFactorsRecyclerView, R.id.negativeFactorsRecyclerView)
            .sumOf { morning.findViewById<RecyclerView>(it).adapter!!.itemCount }
        assertTrue(factors > 0)
    }

    @Test
    fun lockedSheetForNonPremiumUnlocksToPaywall() {
        val scenario = openFromMap(premium = false)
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
        ReplacementServer.start().stop()
        try {
            val scenario = openFromMap(premium = true)
            waitUntil { scenario.sheetShows(R.id.errorConstraint) }
            assertFalse(scenario.sheetView(R.id.scrollView).isShown)
        } finally {
            ReplacementServer.start()
        }
    }
}
