/*
 * Builds the tides screen's summary for the current moment. It gets the current reading from
 * CurrentTideValueDefiner and gives up with null when there is none. It then finds the
 * neighbouring points in tides.times to derive the rate of change and the rising or falling state.
 * That state picks the next upcoming high or low, and the texts are resolved through the context
 * into TidesStaticInfoData.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.forecast.tides.current.CurrentTideValueDefiner
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.model.TideState
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.model.TidesStaticInfoData

class TidesForecastStaticInfoCreator(
    private val currentTideValueDefiner: CurrentTideValueDefiner,
    private val context: Context
) {

    companion object {
        private const val K_TO_SM_IN_HOUR = 60 * 60 * 100
    }

    /**
     * Returns null only when no current value can be defined; otherwise the rate and state are
     * always filled, while the time to the next extreme may be null.
     */
    fun getStaticInfo(
        tides: Tides,
        timeZone: String
    ): TidesStaticInfoData? {

        val valueNow = currentTideValueDefiner.defineCurrent(tides, timeZone)
            ?: return null

        // Strictly later points only; the smallest positive gap is the next one.
        val nearestFutureTideValue: TideItem? = tides.times
            .filter { tideItem -> tideItem.time - valueNow.time > 0 }
            .minByOrNull { tideItem -> tideItem.time - valueNow.time }

        // Strictly earlier points only; the largest negative gap is the closest one.
        val nearestPastTideValue: TideItem? = tides.times
            .filter { tideItem -> tideItem.time - valueNow.time < 0 }
            .maxByOrNull { tideItem -> tideItem.time - valueNow.time }

        // The next point is preferred and the previous one is the fallback; this throws if
        // tides.times holds no point at a time other than now.
        val nearestTideValue = (nearestFutureTideValue ?: nearestPastTideValue)!!

        // Rate of change between now and the nearest point, in metres whatever the shown unit,
        // scaled by 3600 seconds times 100 per hour: 0.3 m over 1800 seconds gives 60. Neither
        // neighbour can share now's time, so the divisor is never zero. The result is positive
        // when the height is rising, whether that point lies ahead or behind.
        val tidalCurrent = valueNow.height.unit.toMeters(nearestTideValue.height.value - valueNow.height.value) /
                (nearestTideValue.time - valueNow.time) * K_TO_SM_IN_HOUR

        // With no later point, the tide is rising if the last earlier point was lower than now.
        // Otherwise it is rising if the next point is higher, and falling when it is lower or
        // equal.
        val tideState: TideState = if (
            nearestFutureTideValue == null &&
            nearestPastTideValue!!.height.value < valueNow.height.value
        )
            TideState.RISING
        else if (
            nearestFutureTideValue != null &&
            nearestFutureTideValue.height.value > valueNow.height.value
        )
            TideState.RISING
        else
            TideState.FALLING

        // A rising tide looks ahead to the nearest high and a falling one to the nearest low; this
        // is null when no such extreme lies strictly after now.
        val nearestExtremesObject: TideItem? = if (tideState == TideState.RISING) {
            tides.high.filter {
                it.time - valueNow.time > 0
            }.minByOrNull {
                it.time - valueNow.time
            }
        } else {
            tides.low.filter {
                it.time - valueNow.time > 0
            }.minByOrNull {
                it.time - valueNow.time
            }
        }

        // This is the time until that extreme, in the same unit as the item times, which the rate
        // above treats as seconds.
        val nearestExtremesInSeconds: Long? = nearestExtremesObject?.time?.minus(
            valueNow.time
        )

        // The low title is chosen only for a falling tide with a low found; a falling tide with no
        // upcoming low still gets the high title.
        val nameExtremes: String = if (tideState != TideState.RISING && nearestExtremesObject != null)
            context.getString(R.string.forecast_tides_next_extreme_title_low)
        else
            context.getString(R.string.forecast_tides_next_extreme_title_high)

        val tideStateName: String = when (tideState) {
            TideState.FALLING -> context.getString(R.string.forecast_tides_state_falling)
            TideState.RISING -> context.getString(R.string.forecast_tides_state_rising)
        }

        return TidesStaticInfoData(
            currentTide = valueNow,
            nextExtremeTideTimeTitle = nameExtremes,
            stateName = tideStateName,
            nextHighTideTime = nearestExtremesInSeconds,
            tidalCurrent = tidalCurrent
        )
    }
}
