/*
 * Builds one Tides object per forecast day from an API forecast, with every raw height converted
 * into a UI height value. The default height unit is fetched once per call and used for each
 * height: tide times, highs, lows, min and max. Every height passes through the converter and then
 * toUiModel, and both calls suspend, so map must run in a coroutine.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.mapper

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.units.UnitsFromApiProvider
import io.peldelin.fishbox.data.units.converters.HeightValueConverter
import io.peldelin.fishbox.ext.toUiModel
import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides

class ApiForecastToTidesMapper(
    private val unitsFromApiProvider: UnitsFromApiProvider,
    private val heightConverter: HeightValueConverter,
) {

    // Returns null when any day of the forecast has no tides data.
    suspend fun map(apiForecast: ApiForecast): List<Tides>? {
        // The return inside the lambda exits map itself, so three days with the second lacking
        // tides yields null rather than a partial list, and the unit is never fetched.
        val tidesList = apiForecast.daysForecasts.map { it.tides ?: return null }
        val unit = unitsFromApiProvider.getDefaultHeightUnit()
        // Output order and count follow daysForecasts, and each day carries the forecast's
        // timezone unchanged.
        return tidesList.map { tides ->
            Tides(
                apiForecast.timezone,
                tides.times.map { TideItem(it.time.toLong(), mapToUIHeightValue(it.height, unit)) },
                tides.high.map { TideItem(it.time.toLong(), mapToUIHeightValue(it.height, unit)) },
                tides.low.map { TideItem(it.time.toLong(), mapToUIHeightValue(it.height, unit)) },
                mapToUIHeightValue(tides.min, unit),
                mapToUIHeightValue(tides.max, unit),
            )
        }
    }

    /**
     * Wraps conversion into the given unit and the UI model mapping, which map uses for each of
     * its heights.
     */
    private suspend fun mapToUIHeightValue(value: Double, heightUnit: HeightUnit): UIHeightValue {
        return heightConverter.convert(value, heightUnit).toUiModel()
    }
}
