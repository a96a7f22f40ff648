/*
 * Fills the compact row of the hourly weather table, with values but no unit labels and no sliding
 * units column. bindShort writes time, icon, wind arrow and rounded values. It colours each
 * background from this hour and the next, places the current-time marker from timeNow, applies the
 * selection highlight and wires the click callback. renderSelection is public, so the highlight
 * can be refreshed on its own.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemShortBinding
import io.peldelin.fishbox.ext.getRoundedString
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.WeatherImageHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.getWeatherImageResId
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

/**
 * timeNow is fixed at construction, so every bind places the marker using that same time.
 */
class HourlyWeatherViewHolderShort(
    val binding: FragmentHourlyWeatherTableItemShortBinding,
    private val context: Context,
    private val adapterHelper: AdapterHelper,
    private val timeNow: Time,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once from resources and reused for the marker offset on each bind.
     */
    private val translation =
        context.resources.getDimension(R.dimen.hourly_weather_forecast_translation)

    /**
     * A no-op until the owner assigns it; it is looked up when the row is tapped, so later
     * assignments apply.
     */
    var itemClickedHolder = { _: HourlyWeatherModel -> }

    /**
     * nextHourWeather must be supplied even for the final row, since each background takes a
     * second colour from it.
     */
    fun bindShort(
        hourWeather: HourlyWeatherModel,
        nextHourWeather: HourlyWeatherModel,
        isTime: Boolean,
    ) {
        binding.time.text = hourWeather.time

        val imageResId = getWeatherImageResId(
            context,
            WeatherImageHelper.WeatherImage.Default(hourWeather.weatherImage)
        )
        binding.weather.setImageResource(imageResId)

        // The wind direction is used directly as a rotation angle in degrees.
        binding.wind.rotation = hourWeather.windDirection.toFloat()

        // With zero decimals, every value in the row is shown as a rounded whole number.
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

        // Each background pairs this hour's colour with the next hour's.
        with(binding) {
            windBackground.setColors(
                adapterHelper.colorResId(context, hourWeather.windSpeedColor),
                adapterHelper.colorResId(context, nextHourWeather.windSpeedColor)
            )
            precipitationBackground.setColors(
                adapterHelper.colorResId(context, hourWeather.precipitationColor),
                adapterHelper.colorResId(context, nextHourWeather.precipitationColor)
            )
            pressureBackground.setColors(
                adapterHelper.colorResId(context, hourWeather.pressureColor),
                adapterHelper.colorResId(context, nextHourWeather.pressureColor)
            )
            temperatureBackground.setColors(
                adapterHelper.colorResId(context, hourWeather.temperatureColor),
                adapterHelper.colorResId(context, nextHourWeather.temperatureColor)
            )
        }

        // Both branches are needed because a recycled holder may still be showing the marker.
        binding.hourPoint.visibility = if (isTime) View.VISIBLE else View.GONE

        // The offset is only updated while the marker is shown.
        if (isTime) {
            binding.hourPoint.translationX =
                adapterHelper.minutesTranslation(translation, timeNow)
        }

        renderSelection(hourWeather)

        // The lambda captures the model from this bind, so a tap reports the row currently
        // displayed.
        binding.greyBackground.setOnClickListener {
            itemClickedHolder(hourWeather)
        }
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
            // A transparent background clears any highlight left over from the row this holder
            // showed before recycling.
            binding.greyBackground.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
