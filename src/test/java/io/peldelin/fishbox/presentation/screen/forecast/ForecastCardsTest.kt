/*
 * Tests the cards of the 7-day forecast's day pages, opened the way a push opens them, for a
 * premium user with °C and a chosen height unit. openFromPush stores those settings, then fetches
 * the forecast through the same gateway into api. The tests work out their expected texts, chart
 * values and times from api. serveDays, called before openFromPush, wraps the ForecastApi binding,
 * so the app's data and api both carry the same changed days. page finds a day's ForecastFragment
 * among the nav host's nested fragments. The view helpers read texts, run clicks and scrolls on
 * the main thread, and record what custom views draw on a canvas.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.config.UnitsFromApiProviderImpl
import io.peldelin.fishbox.data.api.ForecastApi
import io.peldelin.fishbox.data.api.model.forecast.ApiDaysForecast
import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.api.model.forecast.ApiForecastResponse
import io.peldelin.fishbox.data.api.model.forecast.ApiTideItem
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.ext.roundToDecimals
import io.peldelin.fishbox.presentation.main.MainActivity
import io.peldelin.fishbox.presentation.screen.fishingforecast.FishingForecastFragment
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.math.floor
import kotlin.math.roundToInt

/** The cards of a day page of the 7-day forecast, for a premium user (Branch flag), in metric units. */
class ForecastCardsTest : AppTest() {

    /**
     * Set by openFromPush, which each test calls before touching these fields.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * The test's own copy of the served forecast, used for expected values.
     */
    private lateinit var api: ApiForecast

    /** Opens the 7-day forecast as a push opens it (NotificationReceiver's arguments). */
    private fun openFromPush(height: HeightUnit = HeightUnit.M) {
        await {
            koin<BranchIsPremiumStorage>().putBranchPremium()
            koin<UnitsDataStorage>().putUnitsTemperatureType(TemperatureUnit.C)
            koin<UnitsDataStorage>().putUnitsHeightType(height)
        }
        // Fetched after any serveDays override and before launch, so the expected values include
        // the test's changes.
        api = await { koin<GetForecastByCoordinatesGateway>().get(LAT, LNG) }
        val args = bundleOf(
            "latlng" to LatLng(LAT, LNG), "waterwayName" to "Sydney Harbour",
            "navigationFrom" to "push", "waterwayType" to "user-place",
            "notificationType" to "spots_high_activity"
        )
        scenario = launchMain(pushIntent(R.id.forecastContainerFragment, args))
        scenario.waitForDestination(R.id.forecastContainerFragment)
        // page(0) throws until day 0's fragment exists; runCatching turns that into a condition
        // that can be retried.
        waitUntil { runCatching { page(0) }.isSuccess }
    }

    /** The app gets the server's forecast with each day changed by [change], as for a place whose data differs so. */
    private fun serveDays(change: (ApiDaysForecast) -> ApiDaysForecast) {
        // Resolved once, before the override, so the replacement wraps the earlier binding instead
        // of resolving itself.
        val server = koin<ForecastApi>()
        loadKoinModules(module(override = true) {
            // A factory, so each lookup gets a new wrapper, and all of them delegate to the
            // captured server.
            factory<ForecastApi> {
                object : ForecastApi {
                    override suspend fun getForecast(latitude: Double, longitude: Double, language: String) =
                        server.getForecast(latitude, longitude, language).apiForecast
                            .let { ApiForecastResponse(it.copy(daysForecasts = it.daysForecasts.map(change))) }
                }
            }
        })
    }

    private fun navFragments(): List<Fragment> {
        // lateinit lets the lambda run by onActivity assign the list, which is returned after the
        // call.
        lateinit var fragments: List<Fragment>
        scenario.onActivity {
            fragments = it.supportFragmentManager.findFragmentById(R.id.nav_container)!!.childFragmentManager.fragments
        }
        return fragments
    }

    /** The page of day [day]: a ForecastFragment of the container's pager. */
    private fun page(day: Int): View = navFragments().flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<ForecastFragment>().first { it.requireArguments().getInt("dayIndex") == day }.requireView()

    private fun View.card(container: Int): View = findViewById(container)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.click(id: Int) = scenario.onActivity { findViewById<View>(id).performClick() }

    /** Brings the lower cards on screen: the page reports the scroll to its cards. */
    private fun View.scrollDown(to: Int = 5000) {
        // The default of 5000 px is meant to reach the lower cards. scrollDown(0) goes back to the
        // top.
        scenario.onActivity { findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, to) }
        waitUntil { true }
    }

    /**
     * Collects TextView texts depth-first through nested ViewGroups. Views of other kinds add
     * nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** The texts a custom view draws on its canvas. */
    private fun View.drawnTexts(): List<String> {
        val texts = mutableListOf<String>()
        // Draws the view onto a bitmap-backed canvas that records the String overload of drawText.
        // Text drawn through other overloads is not captured. createBitmap throws for a zero width
        // or height, so the view must be laid out first.
        draw(object : Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        return texts
    }

    /**
     * Epoch seconds are formatted in the forecast's timezone, with a US locale for AM/PM and month
     * names. Fractions of a second are dropped by toLong.
     */
    private fun clock(seconds: Double, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(api.timezone) }
            .format(Date(seconds.toLong() * 1000))

    /** Seconds since midnight in the forecast's timezone, seconds left out, as the charts' x values. */
    private fun secondsInDay(seconds: Double): Int = clock(seconds, "H").toInt() * 3600 + clock(seconds, "m").toInt() * 60

    private fun chart(container: Int): LineChart = page(0).card(container).findViewById(R.id.lineChart)

    /**
     * The nullable form, for polling before the card has inflated its chart.
     */
    private fun chartOrNull(container: Int): LineChart? = page(0).card(container).findViewById(R.id.lineChart)

    @Test
    fun weatherCardShowsCurrentConditionsTodayAndHourlyMeansOnOtherDays() {
        // A fixed humidity of 0.57, so today's card must show "57%".
        serveDays { it.copy(humidity = 0.57) }
        openFromPush()
        val today = page(0).card(R.id.weatherContainerFragment)
        val day = api.daysForecasts[0]
        assertEquals("${api.currentWeather.temperature.roundToInt()}°C", today.text(R.id.temperature))
        assertEquals(api.currentWeather.description, today.text(R.id.description))
        assertEquals(
            "${day.temperatureHigh.roundToInt()}°C / ${day.temperatureLow.roundToInt()}°C",
            today.text(R.id.valueMinMax)
        )
        assertEquals("${(day.humidity * 100).roundToInt()}%", today.text(R.id.valueHumidity))
        // Other days show the mean of their hourly temperatures. For example, a mean of 18.4 shows
        // as "18°C".
        val tomorrow = api.daysForecasts[1].hourForecasts.map { it.temperature }.average().roundToInt()
        waitUntil { page(1).card(R.id.weatherContainerFragment).text(R.id.temperature).isNotEmpty() }
        assertEquals("$tomorrow°C", page(1).card(R.id.weatherContainerFragment).text(R.id.temperature))
    }

    @Test
    fun bitesCardAndDiagramColumnOpenTheFishingForecastOfThatDayAndPeriod() {
        openFromPush()
        val night = api.daysForecasts[1].score.night.score.roundToInt()
        val diagram = page(1).card(R.id.containerFragmentDiagram)
        // The diagram draws the night score as text, so the test waits until it appears among the
        // drawn strings.
        waitUntil { "$night%" in diagram.findViewById<View>(R.id.fishingForecastDiagram).drawnTexts() }
        assertEquals(api.daysForecasts[1].score.summary, page(1).card(R.id.fragmentContainerBriefDescription).text(R.id.description))

        diagram.click(R.id.morningColumn)
        scenario.waitForDestination(R.id.fishingForecastFragment)
        val sheet = navFragments().filterIsInstance<FishingForecastFragment>().single().requireView()
        val strip = navFragments().filterIsInstance<ForecastContainerFragment>().single().requireView()
        // The sheet's title uses the name and date of the second day in the container's strip,
        // which is day 1.
        val dayName = "${strip.text(R.id.secondWeekDayTv)} ${strip.text(R.id.secondDayTv)}"
        assertEquals("Fishing forecast, $dayName", sheet.text(R.id.bigTitle))
        val pager = sheet.findViewById<ViewPager2>(R.id.viewPager)
        val morning = api.daysForecasts[1].score.morning
        // Page 1 is the morning. Its score is matched as a rounded percentage among all texts in
        // the pager.
        waitUntil { pager.currentItem == 1 && "${morning.score.roundToInt()}%" in pager.texts() }
        assertTrue(morning.comment in pager.texts())
    }

    @Test
    fun factorsTableOpensWithTheMeansOfEachPartOfTheDay() {
        openFromPush()
        val table = page(0).card(R.id.containerFragmentForecastTable)
        // The values section starts out collapsed, as GONE.
        assertEquals(View.GONE, table.findViewById<View>(R.id.valuesConstraint).visibility)
        table.click(R.id.tableOpenClosed)
        waitUntil { table.findViewById<View>(R.id.valuesConstraint).isShown }
        val hours = api.daysForecasts[0].hourForecasts
        // Hours 18 to 23 are the evening part.
        val evening = hours.subList(18, 24).map { it.temperature }.average().roundToDecimals()
        assertEquals(evening.toString(), table.text(R.id.eveningTemperature))
        assertEquals("°C", table.text(R.id.valueTitleTemperature))
        assertEquals(
            hours.chunked(6).map { part -> (part.map { it.humidity }.average() * 100).roundToDecimals().roundToInt().toString() },
            listOf(R.id.nightHumidity, R.id.morningHumidity, R.id.afternoonHumidity, R.id.eveningHumidity).map { table.text(it) }
        )
        // A second tap collapses the table again.
        table.click(R.id.tableOpenClosed)
        waitUntil { !table.findViewById<View>(R.id.valuesConstraint).isShown }
    }

    @Test
    fun hourlyStripScrollsToTheHourNowAndHighlightsATappedHour() {
        openFromPush()
        val strip = page(0).card(R.id.containerFragmentHourlyWeather)
        val list = strip.findViewById<RecyclerView>(R.id.hourlyWeatherRecyclerView)
        assertEquals(24, list.adapter!!.itemCount)
        // The page reports the scroll to its cards, and that report is what moves the strip to the
        // hour now.
        page(0).scrollDown()
        // The hour now in the forecast's timezone, which is also the strip's adapter position.
        val hour = clock(System.currentTimeMillis() / 1000.0, "H").toInt()
        waitUntil { list.findViewHolderForAdapterPosition(hour)?.itemView?.findViewById<View>(R.id.hourPoint)?.isShown == true }

        val tapped = list.findViewHolderForAdapterPosition(hour)!!.itemView
        scenario.onActivity { tapped.findViewById<View>(R.id.greyBackground).performClick() }
        // A tapped hour's grey background takes this colour.
        val selected = ContextCompat.getColor(tapped.context, R.color.hourly_weather_table_background)
        waitUntil {
            (list.findViewHolderForAdapterPosition(hour)!!.itemView.findViewById<View>(R.id.greyBackground)
                .background as? ColorDrawable)?.color == selected
        }
        // Other days show their date where today says so.
        assertEquals("Today", strip.text(R.id.today))
        // Other days show their date in the "MMM d, yyyy" pattern.
        assertEquals(clock(api.daysForecasts[1].time, "MMM d, yyyy"), page(1).card(R.id.containerFragmentHourlyWeather).text(R.id.today))
    }

    @Test
    fun sunAndMoonShowTheDayTimesInTheForecastTimezone() {
        // Dawn at 06:00 and dusk at 18:20 UTC: a night of 11 h 40 min, whose hours as floats come
        // out a hair under the whole minute.
        serveDays { day ->
            val midnight = floor(day.dawn / 86_400) * 86_400
            // Both times are set relative to UTC midnight of dawn's day. For example, dawn 90000
            // gives midnight 86400, so dawn becomes 108000 and dusk 152400.
            day.copy(dawn = midnight + 6 * 3600, dusk = midnight + 18 * 3600 + 20 * 60)
        }
        openFromPush()
        page(0).scrollDown()
        val solunar = page(0).card(R.id.containerFragmentSolunar)
        waitUntil { solunar.text(R.id.moonPhaseText).isNotEmpty() }
        assertTrue(solunar.findViewById<ImageView>(R.id.moonPhaseImage).drawable != null)
        val day = api.daysForecasts[0]
        // The moon view draws its rise time in the "h:mm a" pattern.
        assertTrue(clock(day.moonrise, "h:mm a") in solunar.findViewById<View>(R.id.moonView).drawnTexts())

        // The second tab switches the panel from the moon to the sun.
        scenario.onActivity { solunar.findViewById<TabLayout>(R.id.solunarTabLayout).getTabAt(1)!!.select() }
        val sun = solunar.findViewById<View>(R.id.sunView)
        // Waiting for a width is needed because drawnTexts builds a bitmap of the view's size.
        waitUntil { sun.isShown && sun.width > 0 }
        assertTrue(!solunar.findViewById<View>(R.id.moonConstraint).isShown)
        val drawn = sun.drawnTexts()
        assertTrue(drawn.toString(), clock(day.sunrise, "h:mm a") in drawn && clock(day.sunset, "h:mm a") in drawn)
        assertTrue(drawn.toString(), "11 h 40 min" in drawn)
    }

    @Test
    fun wavesChartFollowsItsTabs() {
        openFromPush()
        val waves = page(0).card(R.id.containerFragmentWaves)
        waitUntil { chart(R.id.containerFragmentWaves).data != null }
        val hours = api.daysForecasts[0].hourForecasts
        // The first dataset's first 24 y values are taken as the hourly heights.
        fun heights() = chart(R.id.containerFragmentWaves).data.dataSets[0].values.take(24).map { it.y }
        assertEquals(hours.map { it.waveHeight.toFloat() }, heights())

        scenario.onActivity { waves.findViewById<TabLayout>(R.id.topTab).getTabAt(1)!!.select() }
        // The title text marks the switch to the swell tab.
        waitUntil { waves.text(R.id.contentTypeTitle) == "Swell height" }
        assertEquals(hours.map { it.swellHeight.toFloat() }, heights())
    }

    @Test
    fun tidesChartMarksTheHighTidesOfTheListWhenTapped() {
        openFromPush()
        val tides = page(0).card(R.id.containerFragmentTides)
        val high = api.daysForecasts[0].tides!!.high
        val list = tides.findViewById<RecyclerView>(R.id.recyclerViewHigh)
        // Waits for one adapter item and one laid-out row per high tide.
        waitUntil { list.adapter?.itemCount == high.size && list.childCount == high.size }
        // The list uses the zero-padded "hh:mm a" pattern.
        assertEquals(clock(high[0].time, "hh:mm a"), list.getChildAt(0).findViewById<TextView>(R.id.time).text)

        tides.click(R.id.highTideClickListener)
        // One tap highlights one chart point per high tide and colours the list's times with the
        // accent colour. A second tap clears both.
        waitUntil { chart(R.id.containerFragmentTides).highlighted?.size == high.size }
        val accent = ContextCompat.getColor(list.context, R.color.accent)
        waitUntil { list.getChildAt(0).findViewById<TextView>(R.id.time).currentTextColor == accent }
        tides.click(R.id.highTideClickListener)
        waitUntil { chart(R.id.containerFragmentTides).highlighted.isNullOrEmpty() }
        // The state right now is told for today only.
        assertTrue(tides.text(R.id.rightNowValue).endsWith(" m"))
        // Day 1 shows "No data" in place of a height.
        assertEquals("No data", page(1).card(R.id.containerFragmentTides).text(R.id.rightNowValue))
    }

    @Test
    fun tidesCardIsLeftOutForAPlaceWithoutTides() {
        serveDays { it.copy(tides = null) }
        openFromPush()
        // Waits for the waves card first, so the page has rendered before the tides cards are
        // checked.
        waitUntil { page(0).card(R.id.waves).isShown }
        assertFalse(page(0).card(R.id.tides).isShown || page(0).card(R.id.tidesNotVip).isShown)
    }

    @Test
    fun tidesChartAxisRisesAboveTheHighestTide() {
        // Heights of 0.96 to 1.75 m, as at a place of small tides.
        serveDays { day ->
            val tides = day.tides!!
            // Scales each height linearly onto 0.96 to 1.75: height 0 gives 0.96, and the day's
            // max gives 0.96 + 0.79 = 1.75.
            fun fit(items: List<ApiTideItem>) = items.map { it.copy(height = 0.96 + 0.79 * it.height / tides.max) }
            day.copy(tides = tides.copy(times = fit(tides.times), high = fit(tides.high), low = fit(tides.low)))
        }
        openFromPush()
        waitUntil { chartOrNull(R.id.containerFragmentTides)?.data != null }
        val tides = api.daysForecasts[0].tides!!
        val highest = (tides.times + tides.high + tides.low).maxOf { it.height }
        // The axis tops out at the next whole number above the highest height. For example, 1.75
        // gives 2.0.
        assertEquals(highest.toInt() + 1f, chart(R.id.containerFragmentTides).axisLeft.axisMaximum)
    }

    /** The tidal current at [millis] from the server's tide heights in metres, as the tides panel shows it. */
    private fun tidalCurrent(millis: Long): String {
        // The current height is the last tide point at or before now. If no point comes after now,
        // the last point before now stands in for the next one.
        val now = secondsInDay(millis / 1000.0)
        val times = api.daysForecasts[0].tides!!.times.map { secondsInDay(it.time) to it.height }
        val current = times.last { it.first <= now }
        val next = times.firstOrNull { it.first > now } ?: times.last { it.first < now }
        // Multiplying m/s by 360000 gives cm/h, since 100 cm × 3600 s. For example, a 0.5 m rise
        // over 3600 s gives 50 cm/h.
        return "${((next.second - current.second) / (next.first - now) * 360_000).roundToDecimals()} cm/h"
    }

    @Test
    fun tidalCurrentIsWorkedOutInMetresWhenHeightsAreInFeet() {
        // Expected values are worked out for both the start and the end of the test, because the
        // minute may change while it runs.
        val before = System.currentTimeMillis()
        openFromPush(HeightUnit.FT)
        val tides = page(0).card(R.id.containerFragmentTides)
        waitUntil { tides.findViewById<TextView?>(R.id.tidaCurrentlValue)?.text?.endsWith("cm/h") == true }
        // The panel shows the height in feet, while the expected current is computed from the
        // server's metres.
        assertTrue(tides.text(R.id.rightNowValue).endsWith(" ft"))
        val shown = tides.text(R.id.tidaCurrentlValue)
        assertTrue(shown, shown in listOf(before, System.currentTimeMillis()).map(::tidalCurrent))
    }

    @Test
    fun tableScoreIsColouredAsTheShownPercentage() {
        // 70.6 is shown as 71%, and from 71% on the colour is green.
        serveDays { it.copy(score = it.score.copy(morning = it.score.morning.copy(score = 70.6))) }
        openFromPush()
        val diagram = page(0).card(R.id.containerFragmentDiagram)
        waitUntil { diagram.findViewById<View?>(R.id.morningColumn)?.isShown == true }
        diagram.click(R.id.morningColumn)
        scenario.waitForDestination(R.id.fishingForecastFragment)
        val sheet = navFragments().filterIsInstance<FishingForecastFragment>().single()
        // The table is looked up again on every call, so a view that has been recreated is still
        // found.
        val score = { sheet.childFragmentManager.findFragmentById(R.id.fragmentForecastTable)?.view?.findViewById<View>(R.id.morningScoreSelected) }
        waitUntil { score()?.background != null }
        // The percentage title sits next to the selected background, under the same parent.
        assertEquals("71%", (score()!!.parent as View).text(R.id.morningScoreTitle))
        assertEquals(
            ContextCompat.getColor(score()!!.context, R.color.signsExcellentDark),
            (score()!!.background as GradientDrawable).color!!.defaultColor
        )
    }

    @Test
    fun wavesPointNowOnTheHourIsThatHoursHeight() {
        // The server's hours are moved onto this minute, so the point now falls on one of them,
        // and each hour's height differs from the one before.
        val minute = System.currentTimeMillis() / 60_000 % 60 * 60.0
        serveDays { day -> day.copy(hourForecasts = day.hourForecasts.mapIndexed { i, it -> it.copy(time = it.time + minute, waveHeight = 0.5 + i * 0.1) }) }
        openFromPush()
        waitUntil { chartOrNull(R.id.containerFragmentWaves)?.data?.dataSets?.getOrNull(1)?.values?.isNotEmpty() == true }
        // The second dataset holds only the point for now.
        val now = chart(R.id.containerFragmentWaves).data.dataSets[1].values.single()
        val hours = api.daysForecasts[0].hourForecasts
        // A closing point at 86400 with the last hour's height gives the interpolation an end
        // after the last hour.
        val xs = hours.map { secondsInDay(it.time).toFloat() } + 86_400f
        val ys = hours.map { it.waveHeight.toFloat() } + hours.last().waveHeight.toFloat()
        val i = xs.indexOfLast { it <= now.x }
        // Linear interpolation between the points on either side. For example, 0.6 at 3600 and 0.7
        // at 7200 give 0.65 at 5400.
        assertEquals(ys[i] + (now.x - xs[i]) * (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i]), now.y, 1e-4f)
    }

    @Test
    fun scrollingADayPageBeforeItsHourlyDataHasLoadedScrollsTheStripOnceItHas() {
        // The forecast's units are held back, so the day pages wait for their data.
        val loaded = CountDownLatch(1)
        val units = UnitsFromApiProviderImpl()
        loadKoinModules(module(override = true) {
            factory<UnitsFromApiProvider> {
                // Delegates everything to the real provider, but getDefaultTempUnit waits on the
                // latch first.
                object : UnitsFromApiProvider by units {
                    override fun getDefaultTempUnit() = units.getDefaultTempUnit().also { loaded.await() }
                }
            }
        })
        try {
            openFromPush()
            page(0).scrollDown()
            // The page itself scrolls even though its data has not yet arrived.
            assertTrue(page(0).findViewById<NestedScrollView>(R.id.nestedScrollView).scrollY > 0)
        } finally {
            loaded.countDown()
        }
        val list = page(0).card(R.id.containerFragmentHourlyWeather).findViewById<RecyclerView>(R.id.hourlyWeatherRecyclerView)
        waitUntil { list.adapter?.itemCount == 24 }
        // Scrolls to the top and back down once the strip has 24 hours. The strip must then show
        // the hour now.
        page(0).scrollDown(0)
        page(0).scrollDown()
        val hour = clock(System.currentTimeMillis() / 1000.0, "H").toInt()
        waitUntil { list.findViewHolderForAdapterPosition(hour)?.itemView?.findViewById<View>(R.id.hourPoint)?.isShown == true }
    }

    private companion object {
        /**
         * The same coordinates are used for both the launch arguments and the test's own gateway
         * fetch.
         */
        const val LAT = -33.86
        const val LNG = 151.2
    }
}
