/*
 * Shows the weather forecast for one day. The day index is put into the fragment's arguments and
 * handed to a Koin-scoped view model. The StatefulFragment base then passes each State to
 * renderState, which fills the image, temperature, min/max, wind, humidity and pressure views. The
 * unit formatters are looked up from the fragment's Koin lifecycle scope the first time they are
 * used. Events from the view model are ignored.
 */
package io.peldelin.fishbox.presentation.screen.forecast.weatherforecast

import androidx.core.os.bundleOf
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentForecastWeatherForecastBinding
import io.peldelin.fishbox.helpers.units.valuesformatters.PressureValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.SpeedValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.WeatherImageHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.getWeatherImageResId
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

class WeatherForecastFragment : StatefulFragment<WeatherForecastFragmentViewModel.State,
WeatherForecastFragmentViewModel.Event,
WeatherForecastFragmentViewModel,
FragmentForecastWeatherForecastBinding>(R.layout.fragment_forecast_weather_forecast) {

    companion object {
        private const val ARG_DAY_INDEX: String = "dayIndex"

        /**
         * The index goes into the arguments bundle rather than a field, so Android restores it
         * when it recreates the fragment, and the view model factory reads it back from there.
         */
        fun newInstance(dayIndex: Int) = WeatherForecastFragment(). apply {
            arguments = bundleOf(
                ARG_DAY_INDEX to dayIndex
            )
        }
    }

    /**
     * Lazy with no locking: each formatter is fetched from the lifecycle scope once per fragment
     * instance and then reused for every render.
     */
    private val temperatureFormatter: TemperatureValueFormatter by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<TemperatureValueFormatter>()
    }
    private val speedFormatter: SpeedValueFormatter by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<SpeedValueFormatter>()
    }
    private val pressureFormatter: PressureValueFormatter by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<PressureValueFormatter>()
    }

    /**
     * The parameters lambda is handed to getViewModel, so the arguments are read only when the
     * view model is actually resolved.
     */
    override val vm: WeatherForecastFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.getViewModel<WeatherForecastFragmentViewModel>(
            this, parameters = {
                // day index is null when the fragment has no arguments
                parametersOf(arguments?.getInt(ARG_DAY_INDEX))
            }
        )
    }

    override fun renderState(state: WeatherForecastFragmentViewModel.State) {
        // A state without a weather model renders nothing, and the views keep whatever they showed
        // before.
        if (state.weatherModel != null) {
            val imageResId: Int = getWeatherImageResId(requireContext(),
                WeatherImageHelper.WeatherImage.Large(state.weatherModel.weatherImage))
            binding.image.setImageResource(imageResId)

            binding.temperature.text = temperatureFormatter.format(state.weatherModel.temperature, 0)
            binding.description.text = state.weatherModel.summary

            // The maximum is the first format argument and the minimum the second.
            binding.valueMinMax.text = requireContext().getString(
                R.string.forecast_weather_forecast_temperature_min_max,
                temperatureFormatter.format(state.weatherModel.temperatureMax, 0),
                temperatureFormatter.format(state.weatherModel.temperatureMin, 0)
            )

            binding.valueWind.text = speedFormatter.format(state.weatherModel.windSpeed, 0)

            // Rounded, so 0.57 (56.99… after scaling) is shown as "57", as in the hourly strip.
            binding.valueHumidity.text = requireContext().getString(
                R.string.unit_value_humidity_percent,
                state.weatherModel.humidity.roundToInt().toString()
            )

            binding.valuePressure.text = pressureFormatter.format(state.weatherModel.pressure, 0)
        }
    }

    /**
     * Events from the view model are deliberately discarded.
     */
    override fun onEvent(event: WeatherForecastFragmentViewModel.Event) {
        // NO-OP
    }
}
