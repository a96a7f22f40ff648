/*
 * Fills one row of the hourly weather table from a HourlyWeatherModel, with the hour's values
 * drawn next to unit labels. bindFull is the entry point: it writes unit labels, time, icon, wind
 * arrow and rounded values, then colours each background from this hour and the next. It places
 * the current-time marker, applies the selection highlight and wires the click callback. Last, it
 * slides the units column in or out. renderSelection and showHideByCondition are public, so the
 * owner can refresh the highlight or the units column without a full rebind.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemBinding
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.helpers.units.unitsformatters.PrecipitationUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.WeatherImageHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.getWeatherImageResId
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

/**
 * timeNow is fixed at construction, so the hour marker's offset reflects the time this holder was
 * created with, not the moment of each bind.
 */
class HourlyWeatherViewHolder(
    val binding: FragmentHourlyWeatherTableItemBinding,
    private val context: Context,
    private val adapterHelper: AdapterHelper,
    private val timeNow: Time,
    private val temperatureUnitFormatter: TemperatureUnitFormatter,
    private val speedUnitFormatter: SpeedUnitFormatter,
    private val pressureUnitFormatter: PressureUnitFormatter,
    private val precipitationUnitFormatter: PrecipitationUnitFormatter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A no-op by default; the owner replaces it. The click listener reads this property when a
     * click happens, so a reassignment after binding still takes effect.
     */
    var itemClickedHolder = { _: HourlyWeatherModel -> }

    /**
     * Resolved once per holder and passed to minutesTranslation for every bind.
     */
    private val translation =
        context.resources.getDimension(R.dimen.hourly_weather_forecast_translation)

    /**
     * nextHourWeather is required even for the last row, because every background needs a second
     * colour; the caller must supply one.
     */
    fun bindFull(
        hourWeather: HourlyWeatherModel,
        nextHourWeather: HourlyWeatherModel,
        isTime: Boolean
    ) {
        // Unit labels come from the formatters, so they follow each value's own unit rather than a
        // fixed one.
        binding.windSpeedDescription.text =
            context.getString(
                R.string.weather_wind_speed,
                speedUnitFormatter.format(hourWeather.windSpeed.unit)
            )

        binding.temperatureDescription.text =
            context.getString(
                R.string.weather_temperature,
                temperatureUnitFormatter.format(hourWeather.temperature.unit)
            )

        binding.precipitationDescription.text =
            context.getString(
                R.string.weather_precipitation,
                precipitationUnitFormatter.format(hourWeather.precipitation.unit)
            )

        binding.pressureDescription.text =
            context.getString(
                R.string.weather_pressure,
                pressureUnitFormatter.format(hourWeather.pressure.unit)
            )

        binding.time.text = hourWeather.time

        val imageResId = getWeatherImageResId(
            context,
            WeatherImageHelper.WeatherImage.Default(hourWeather.weatherImage)
        )
        binding.weather.setImageResource(imageResId)

        // View.rotation is in degrees, so windDirection is used directly as the arrow's angle.
        binding.wind.rotation = hourWeather.windDirection.toFloat()

        // Zero decimals means every number in the row is shown as a rounded whole value.
        val decimalNumber = 0
        binding.windSpeed.text = hourWeather.windSpeed.value.getRoundedString(decimalNumber)
        binding.temperature.text = hourWeather.temperature.value.getRoundedString(decimalNumber)
        binding.precipitation.text = adapterHelper.addSpaceWhenThousand(
            hourWeather.precipitation.value.getRoundedString(decimalNumber)
        )
        binding.pressure.text = adapterHelper.addSpaceWhenThousand(
            hourWeather.pressure.value.getRoundedString(decimalNumber)
        )
        binding.percent.text = hourWeather.humidity.getRoundedString(decimalNumber)

        // Each background gets two colours, this hour's and the next hour's, so neighbouring cells
        // share an edge colour.
        binding.windBackground.setColors(
            adapterHelper.colorResId(context, hourWeather.windSpeedColor),
            adapterHelper.colorResId(context, nextHourWeather.windSpeedColor)
        )
        binding.precipitationBackground.setColors(
            adapterHelper.colorResId(context, hourWeather.precipitationColor),
            adapterHelper.colorResId(context, nextHourWeather.precipitationColor)
        )
        binding.pressureBackground.setColors(
            adapterHelper.colorResId(context, hourWeather.pressureColor),
            adapterHelper.colorResId(context, nextHourWeather.pressureColor)
        )
        binding.temperatureBackground.setColors(
            adapterHelper.colorResId(context, hourWeather.temperatureColor),
            adapterHelper.colorResId(context, nextHourWeather.temperatureColor)
        )

        // Visibility is set in both branches because recycled holders may still show the marker
        // from an earlier row.
        binding.hourPoint.visibility = if (isTime) View.VISIBLE else View.GONE

        // The offset only matters while the marker is visible; when hidden, any old translationX
        // is left as it is.
        if (isTime) {
            binding.hourPoint.translationX =
                adapterHelper.minutesTranslation(translation, timeNow)
        }

        renderSelection(hourWeather)

        // The lambda captures this bind's model, so a recycled holder reports the row it currently
        // shows.
        binding.greyBackground.setOnClickListener {
            itemClickedHolder(hourWeather)
        }
        // Runs after the rest of the row is bound and animates the units column to match the
        // model's flag.
        showHideByCondition(hourWeather)
    }

    fun renderSelection(hourWeather: HourlyWeatherModel) {
        if (hourWeather.isSelected) {
            binding.greyBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.hourly_weather_table_background
                )
            )
        } else {
            // Resetting to transparent is needed because a recycled holder may carry the highlight
            // of a previously selected row.
            binding.greyBackground.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun showHideByCondition(hourWeather: HourlyWeatherModel) {
        // Visibility is set before the fade-in starts, so the column is on screen while alpha
        // rises to 1.
        if (hourWeather.isFirstItemMoved) {
            binding.unitsFull.visibility = View.VISIBLE
            // animate() returns the view's single animator, so the alpha and translation calls run
            // together over one 200 ms animation.
            binding.unitsFull.animate().alpha(1f).setDuration(DURATION)
            binding.unitsFull.animate().translationX(0f).setDuration(DURATION)
        } else {
            // The column slides left by its own width: for example, a width of 120 px moves it to
            // -120. If it has not been laid out yet, the width is 0 and it only fades.
            binding.unitsFull.animate().translationX(-binding.unitsFull.width.toFloat())
                .setDuration(DURATION)
            // GONE is applied only when the fade ends, so the slide-out stays visible while it
            // plays.
            binding.unitsFull.animate().alpha(0f).setDuration(DURATION)
                .withEndAction { binding.unitsFull.visibility = View.GONE }
        }
    }

    companion object {
        /**
         * Duration, in milliseconds, of both the show and hide animations of the units column.
         */
        private const val DURATION = 200L
    }
}
