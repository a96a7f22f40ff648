/*
 * Resolves a weather icon's drawable resource id from its size template and image name.
 */
@file:JvmName("WeatherImageHelperKt")

package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import android.content.Context

/**
 * Hyphens become underscores, since resource names cannot contain hyphens: "partly-cloudy" as
 * Small resolves ic_forecast_weather_partly_cloudy_24, and getIdentifier returns 0 when no
 * drawable has that name.
 */
fun getWeatherImageResId(context: Context, weatherImage: WeatherImageHelper.WeatherImage): Int =
    context.resources.getIdentifier(
        String.format(
            weatherImage.format, weatherImage.weatherImage.replace("-", "_")
        ), "drawable", context.packageName
    )
