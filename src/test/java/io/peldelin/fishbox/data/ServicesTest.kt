/*
 * Forecast, waterway and spot gateways run inside await, off the main thread. The remote config
 * gateways are called straight from the test thread, and only the experiment state, which is set
 * asynchronously, is waited for.
 */
package io.peldelin.fishbox.data

import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.data.abtest.model.ABTestType
import io.peldelin.fishbox.data.abtest.model.RemoteConfigState
import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.cache.JsonApiForecastCache
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetResolveFunctionGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.stories.GetStoriesGateway
import io.peldelin.fishbox.data.gateway.forecast.GetForecastByCoordinatesGateway
import io.peldelin.fishbox.data.gateway.secretspots.GetSecretSpotsGateway
import io.peldelin.fishbox.data.gateway.waterways.GetNearestWaterwaysGateway
import io.peldelin.fishbox.data.gateway.waterways.GetSearchWaterwaysByNameGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The outside services as the app reaches them: the replacement server and remote config's defaults. */
class ServicesTest : AppTest() {

    @Test
    fun forecastForAPlaceHasSevenDaysOfHoursAndIsCached() = await {
        val forecast = koin<GetForecastByCoordinatesGateway>().get(51.5, -0.12)
        assertEquals(7, forecast.daysForecasts.size)
        // Each of the seven days needs 24 hourly entries and a sunrise before its sunset.
        assertTrue(forecast.daysForecasts.all { it.hourForecasts.size == 24 && it.sunrise < it.sunset })
        val cache = koin<JsonApiForecastCache>()
        cache.saveForecast(forecast)
        // The cache must hand back a forecast equal to the one saved.
        assertEquals(forecast, cache.getForecast())
    }

    @Test
    fun waterwaysAreFoundNearbyByDistanceAndByName() = await {
        val nearby = koin<GetNearestWaterwaysGateway>().getWaterways(51.5, -0.12).waterways
        assertTrue(nearby.isNotEmpty())
        // The distances are compared with a sorted copy of themselves: 0.4, 1.2, 3.0 pass, while
        // 1.2, 0.4 fail.
        assertEquals(nearby.map { it.distance.toDouble() }.sorted(), nearby.map { it.distance.toDouble() })
        val search = koin<GetSearchWaterwaysByNameGateway>()
        assertTrue(search.searchWaterways("Thames").waterways.any { it.name.contains("Thames") })
        // A name with no match must give an empty list rather than an error.
        assertTrue(search.searchWaterways("Nowhere Water").waterways.isEmpty())
    }

    @Test
    fun secretSpotsLieInsideTheAskedRectangle() = await {
        val spots = koin<GetSecretSpotsGateway>().getSecretSpots(51.0, -1.0, 52.0, 1.0).apiSecretSpots.secretSpots
        assertTrue(spots.isNotEmpty())
        // The arguments read as two corners, latitude 51 to 52 and longitude −1 to 1. Spots on the
        // edge count as inside.
        assertTrue(spots.all { it.lat in 51.0..52.0 && it.lng in -1.0..1.0 })
    }

    @Test
    fun remoteConfigServesTheAppDefaultsAndTracksThePriceExperiment() {
        assertEquals(emptyList<Any>(), koin<GetStoriesGateway>().get())
        // These checks look only for marker text, not whole values.
        assertTrue(koin<GetResolveFunctionGateway>().execute().contains("resolve"))
        val screens = koin<GetScreensConfigGateway>().execute()
        assertTrue(screens.contains("trial_switch") && screens.contains("new_premium"))
        val state = koin<RemoteConfigStateStorage>().state
        // waitUntil turns the main looper and fails after its 30-second default.
        waitUntil { state.value is RemoteConfigState.ExperimentsTracked }
        val experiment = (state.value as RemoteConfigState.ExperimentsTracked).experiments.single() as ABTestType.ABTestPrice
        // Comparing two pairs checks the experiment name, and checks that its screens parameter
        // equals the config string read above.
        assertEquals("experiment-price-out" to screens, experiment.experimentName to experiment.screensParam)
    }
}
