package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

/**
 * Class responsible for selecting the correct image to be displayed in UI.
 */

class WeatherImageHelper {
    /**
     * Sealed class with weatherImage to be retrieved from drawable.
     */
    sealed class WeatherImage(
        val format: String,
        private val baseWeatherImage: String
    ) {
        open val weatherImage: String
            get() = baseWeatherImage

        /**
         * Each subclass only fixes the name pattern; %1$s is filled with weatherImage, so
         * Small("rain") resolves to ic_forecast_weather_rain_24.
         */
        class Default(override val weatherImage: String) :
            WeatherImage("ic_forecast_weather_%1\$s", weatherImage)

        class Small(override val weatherImage: String) :
            WeatherImage("ic_forecast_weather_%1\$s_24", weatherImage)

        class Medium(override val weatherImage: String) :
            WeatherImage("ic_forecast_weather_%1\$s_44", weatherImage)

        class Large(override val weatherImage: String) :
            WeatherImage("ic_forecast_weather_%1\$s_78", weatherImage)
    }
}
