/*
 * Writes one hour of wave data into the forecast wave screen's views for the selected content
 * type. setStaticInfo first sets the title for the type. It then either fills every value view
 * with the no-data text, or writes the height, period and direction that belong to that type, plus
 * the water temperature and current speed that all types share. Number formatting is delegated to
 * the injected formatters and direction helper, and setDirection and setSeconds build their
 * strings from string resources.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo

import android.content.Context
import android.view.View
import android.widget.TextView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentForecastWaveBinding
import io.peldelin.fishbox.ext.roundToDecimals
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.SpeedValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.forecast.DirectionByAngleHelper
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveContentType
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData

class WaveForecastStaticInfoSetter(
    private val context: Context,
    private val directionHelper: DirectionByAngleHelper,
    private val tempFormatter: TemperatureValueFormatter,
    private val speedFormatter: SpeedValueFormatter,
    private val heightFormatter: HeightValueFormatter,
) {

    /**
     * The binding's views keep whatever earlier calls wrote to them, so each call must set every
     * value view and both visibilities itself.
     */
    fun setStaticInfo(
        type: ForecastWaveContentType,
        currentWaveState: HourWaveData?,
        binding: FragmentForecastWaveBinding
    ) {
        // The title depends only on the type and is set even when no data is available.
        when (type) {
            ForecastWaveContentType.WAVE -> binding.contentTypeTitle.text =
                context.getString(R.string.forecast_wave_wave_title)

            ForecastWaveContentType.SWELL -> binding.contentTypeTitle.text =
                context.getString(R.string.forecast_wave_swell_title)

            ForecastWaveContentType.WIND_WAVE -> binding.contentTypeTitle.text =
                context.getString(R.string.forecast_wave_wind_wave_title)
        }

        // With no data, the height view is hidden and the no-data view is shown. The placeholder
        // texts are still written so no value from a previous hour stays on screen, and the early
        // return skips the formatters.
        if (currentWaveState == null) {
            binding.apply {
                contentTypeTitleValue.visibility = View.GONE
                noDataWaveRightNow.visibility = View.VISIBLE
                contentTypeTitleValue.text = context.getString(R.string.forecast_no_data)
                valuePeriod.text = context.getString(R.string.forecast_no_data)
                valueDirection.text = context.getString(R.string.forecast_no_data)
                valueSeaTemperature.text = context.getString(R.string.forecast_no_data)
                valueSeaCurrent.text = context.getString(R.string.forecast_no_data)
            }
            return
        }

        binding.apply {
            // Undoes the visibility that a previous no-data call may have left.
            contentTypeTitleValue.visibility = View.VISIBLE
            noDataWaveRightNow.visibility = View.GONE
            when (type) {
                // Each branch reads the height, period and direction fields of its own type.
                // Temperature and current are written after the when, the same way for all types.
                ForecastWaveContentType.WAVE -> {
                    contentTypeTitleValue.text =
                        heightFormatter.format(currentWaveState.waveHeight, 1)
                    setSeconds(
                        binding.valuePeriod,
                        currentWaveState.wavePeriod.roundToDecimals()
                    )
                    setDirection(
                        binding.valueDirection,
                        currentWaveState.waveDirection.roundToDecimals()
                    )
                }

                ForecastWaveContentType.SWELL -> {
                    contentTypeTitleValue.text =
                        heightFormatter.format(currentWaveState.swellHeight, 1)
                    setSeconds(
                        binding.valuePeriod,
                        currentWaveState.swellPeriod.roundToDecimals()
                    )

                    setDirection(
                        binding.valueDirection,
                        currentWaveState.swellDirection.roundToDecimals()
                    )
                }

                ForecastWaveContentType.WIND_WAVE -> {
                    contentTypeTitleValue.text =
                        heightFormatter.format(currentWaveState.windWaveHeight, 1)
                    setSeconds(
                        binding.valuePeriod,
                        currentWaveState.windWavePeriod.roundToDecimals()
                    )
                    setDirection(
                        binding.valueDirection,
                        currentWaveState.windWaveDirection.roundToDecimals()
                    )
                }
            }

            valueSeaTemperature.text = tempFormatter.format(currentWaveState.waterTemperature, 1)
            valueSeaCurrent.text = speedFormatter.format(currentWaveState.speedCurrent, 2)
        }
    }

    /**
     * Fills the two slots of the direction resource string: the angle printed by Double.toString,
     * such as 270.0, and the helper's text for that angle.
     */
    private fun setDirection(view: TextView, value: Double) {
        val actualDirection: String = directionHelper.getCorrespondString(value)
        view.text = context.getString(
            R.string.forecast_data_direction,
            value.toString(),
            actualDirection
        )
    }

    /**
     * Fills the single slot of the seconds resource string with the period printed by
     * Double.toString.
     */
    private fun setSeconds(view: TextView, value: Double) {
        view.text = context.getString(R.string.forecast_data_seconds, value.toString())
    }
}
