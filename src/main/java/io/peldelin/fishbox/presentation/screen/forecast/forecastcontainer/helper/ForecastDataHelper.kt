/*
 * Lazily builds one forecast model from the JSON forecast cache and serves per-day slices of it by
 * index. The first getter call after construction or after clearForecastData reads an ApiForecast
 * from the cache, runs all nine mappers on it and keeps the result in forecastData. Later calls
 * reuse that model until clearForecastData drops it. If the cache yields no forecast, nothing is
 * stored, every getter returns null, and the next call tries the cache again.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.cache.JsonApiForecastCache
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.ForecastModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToBitesModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastDayMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastTableModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToForecastWaveMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToHourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToMoonModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToSunModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToTidesMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper.ApiForecastToWeatherModelMapper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.BitesModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourWaveForADay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherForDay
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.MoonModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Score
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.WeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides

class ForecastDataHelper(
    private val jsonApiForecastCache: JsonApiForecastCache,
    private val apiForecastToBitesModelMapper: ApiForecastToBitesModelMapper,
    private val apiForecastToForecastDayMapper: ApiForecastToForecastDayMapper,
    private val apiForecastToMoonModelMapper: ApiForecastToMoonModelMapper,
    private val apiForecastToSunModelMapper: ApiForecastToSunModelMapper,
    private val apiForecastToForecastWaveMapper: ApiForecastToForecastWaveMapper,
    private val apiForecastToForecastTableModelMapper: ApiForecastToForecastTableModelMapper,
    private val apiForecastToWeatherModelMapper: ApiForecastToWeatherModelMapper,
    private val apiForecastToTidesMapper: ApiForecastToTidesMapper,
    private val apiForecastToHourlyWeatherModelMapper: ApiForecastToHourlyWeatherModel
) {

    /**
     * Shared state for all getters: null means not loaded yet, cleared, or the cache had no
     * forecast on the last attempt.
     */
    private var forecastData: ForecastModel? = null

    // Returns the cached model, loading and mapping the forecast on first use
    private suspend fun getForecastData(): ForecastModel? {
        // Fast path: once a model exists, the cache is not read again and no mapping is redone.
        if (forecastData != null) {
            return forecastData
        }
        // mapNewForecastData sets forecastData as a side effect, so the return below gives the
        // freshly built model, or null when the cache returned null.
        val forecast = jsonApiForecastCache.getForecast()
        mapNewForecastData(forecast)
        return forecastData
    }

    /**
     * Feeds the same ApiForecast to every mapper and assigns forecastData only after all of them
     * have returned. If any mapper throws, forecastData keeps its previous value, so a partly
     * filled model is never stored.
     */
    private suspend fun mapNewForecastData(apiForecast: ApiForecast?) {

        // Leaves forecastData untouched. When called from getForecastData it is still null, so the
        // next getter call retries the cache.
        if (apiForecast == null) {
            return
        }

        val forecastDaysList = apiForecastToForecastDayMapper.map(
            apiForecast
        )

        val moonList = apiForecastToMoonModelMapper.map(
            apiForecast
        )

        val sunList = apiForecastToSunModelMapper.map(
            apiForecast
        )

        val hourWaveList = apiForecastToForecastWaveMapper.map(
            apiForecast
        )

        val tableList = apiForecastToForecastTableModelMapper.map(
            apiForecast
        )

        val weatherList = apiForecastToWeatherModelMapper.map(
            apiForecast
        )

        val tidesList = apiForecastToTidesMapper.map(
            apiForecast
        )

        val bitesList = apiForecastToBitesModelMapper.map(
            apiForecast
        )

        val hourlyWeatherForDayList = apiForecastToHourlyWeatherModelMapper.map(
            apiForecast
        )
        // Every list of the model is built in this single assignment, so the getters always read
        // lists produced from the same ApiForecast.
        forecastData = ForecastModel(
            forecastDaysList = forecastDaysList,
            moonList = moonList,
            sunList = sunList,
            hourWaveList = hourWaveList,
            tableList = tableList,
            weatherList = weatherList,
            tidesList = tidesList,
            bitesList = bitesList,
            hourlyWeatherForDayList = hourlyWeatherForDayList
        )
    }


    /**
     * Only resets the in-memory model; the cache is not touched. The next getter call reloads from
     * the cache and re-runs every mapper.
     */
    fun clearForecastData() {
        forecastData = null
    }

    /**
     * Like every getter here, this may suspend on the first call because it can trigger the cache
     * read and mapping. Unlike the others, it returns a field of the day entry rather than the
     * entry itself.
     */
    suspend fun getScoreByDayIndex(index: Int): Score? {
        return getForecastData()?.forecastDaysList?.get(index)?.score
    }

    /**
     * The safe-call chain turns a missing model into null. The index goes straight to the list's
     * get with no bounds check here.
     */
    suspend fun getMoonModelByDayIndex(index: Int): MoonModel? {
        return getForecastData()?.moonList?.get(index)
    }

    suspend fun getSunModelByDayIndex(index: Int): SunModel? {
        return getForecastData()?.sunList?.get(index)
    }

    suspend fun getHourWaveByDayIndex(index: Int): HourWaveForADay? {
        return getForecastData()?.hourWaveList?.get(index)
    }

    suspend fun getForecastTableModelByDayIndex(index: Int): ForecastTableModel? {
        return getForecastData()?.tableList?.get(index)
    }

    suspend fun getWeatherModelByDayIndex(index: Int): WeatherModel? {
        return getForecastData()?.weatherList?.get(index)
    }

    /**
     * Returns a Tides model from the tides package, though it is taken from the same cached model
     * as the other day lists.
     */
    suspend fun getTidesModelByDayIndex(index: Int): Tides? {
        return getForecastData()?.tidesList?.get(index)
    }

    suspend fun getBitesModelByDayIndex(index: Int): BitesModel? {
        return getForecastData()?.bitesList?.get(index)
    }

    /**
     * Reads the list filled by the last mapper run in mapNewForecastData; it becomes available at
     * the same moment as every other list.
     */
    suspend fun getHourlyWeatherForDayByDayIndex(index: Int): HourlyWeatherForDay? {
        return getForecastData()?.hourlyWeatherForDayList?.get(index)
    }
}
