/*
 * Shows one day's hourly weather as a horizontal list and keeps a unit legend and a big panel in
 * step with scrolling. Each state from the view model updates the adapter, the short and full unit
 * panels, the unit labels and the date label. Its ScrollToTime event moves the list to the current
 * hour or back to the start. Scroll callbacks tell the view model when the list reaches or leaves
 * its left edge, and isOnStartPosition records which of these was last reported. Because of that
 * flag, a rightward scroll hides the panel only once.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherBinding
import io.peldelin.fishbox.helpers.units.unitsformatters.PrecipitationUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Date
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.HourlyWeatherFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.HourlyWeatherFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter.AdapterHelper
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter.HourlyWeatherAdapter
import java.text.SimpleDateFormat
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class HourlyWeatherFragment :
    StatefulFragment<State, Event, HourlyWeatherFragmentViewModel, FragmentHourlyWeatherBinding>(R.layout.fragment_hourly_weather) {

    private val adapterHelper: AdapterHelper by lifecycleScope.inject()
    private val temperatureUnitFormatter: TemperatureUnitFormatter by lifecycleScope.inject()
    private val speedUnitFormatter: SpeedUnitFormatter by lifecycleScope.inject()
    private val pressureUnitFormatter: PressureUnitFormatter by lifecycleScope.inject()
    private val precipitationUnitFormatter: PrecipitationUnitFormatter by lifecycleScope.inject()

    /**
     * Built lazily because requireContext() needs an attached fragment; the first use is in
     * setUpRecyclerView, called from onViewCreated.
     */
    private val hourlyWeatherAdapter: HourlyWeatherAdapter by lazy {
        HourlyWeatherAdapter(
            requireContext(),
            adapterHelper,
            temperatureUnitFormatter,
            speedUnitFormatter,
            pressureUnitFormatter,
            precipitationUnitFormatter
        )
    }

    /**
     * The day index comes from the arguments written by newInstance; without arguments the view
     * model receives null.
     */
    override val vm: HourlyWeatherFragmentViewModel by lifecycleScope.viewModel(this) {
        parametersOf(arguments?.getInt(ARG_DAY_INDEX))
    }

    /** check if layoutManager is on initial position, true if it is */
    private var isOnStartPosition = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        // Item clicks go straight to the view model through a function reference, so the adapter
        // holds no click logic of its own.
        hourlyWeatherAdapter.itemClicked = vm::onItemClicked
        binding.hourlyWeatherRecyclerView.addOnScrollListener(recyclerViewListener)
        binding.unitsShort.setOnClickListener { vm.showHideUnitsFull() }
        binding.unitsFull.setOnClickListener { vm.showHideUnitsFull() }
    }

    override fun renderState(state: State): Unit = with(binding) {
        state.hourlyWeatherForDay?.let {
            hourlyWeatherAdapter.shouldShowTime(state.isMovableToTime, state.hourlyWeatherForDay.timeNow)
        }
        hourlyWeatherAdapter.submitList(state.listOfWeather.toList())
        // Visibility changes at once, so the fade is only seen when the panel appears; on hiding,
        // the view is already GONE while alpha runs to 0.
        this.unitsShort.visibility = if (state.unitsShortIsVisible) View.VISIBLE else View.GONE
        if (state.unitsShortIsVisible) {
            this.unitsShort.animate().alpha(1f).setDuration(DURATION)
        } else this.unitsShort.animate().alpha(0f).setDuration(DURATION)
        showUnitsFull(state.unitsFullIsVisible)

        // Unit labels and the date are only filled once a day is loaded; before that the layout
        // keeps its previous text.
        state.hourlyWeatherForDay?.let {
            // Takes the units from the first hour only, so the day's list must be non-empty, or this
            // throws.
            val weatherAtNow =
                state.hourlyWeatherForDay.hourlyWeatherList[INITIAL_POSITION]

            windSpeedDescription.text = requireContext().getString(
                R.string.weather_wind_speed,
                speedUnitFormatter.format(weatherAtNow.windSpeed.unit)
            )
            temperatureDescription.text = requireContext().getString(
                R.string.weather_temperature,
                temperatureUnitFormatter.format(weatherAtNow.temperature.unit)
            )
            precipitationDescription.text = requireContext().getString(
                R.string.weather_precipitation,
                precipitationUnitFormatter.format(weatherAtNow.precipitation.unit)
            )
            pressureDescription.text = requireContext().getString(
                R.string.weather_pressure,
                pressureUnitFormatter.format(weatherAtNow.pressure.unit)
            )
            windSpeedDescriptionShort.text = speedUnitFormatter.format(weatherAtNow.windSpeed.unit)
            temperatureDescriptionShort.text = temperatureUnitFormatter.format(weatherAtNow.temperature.unit)
            precipitationDescriptionShort.text =
                precipitationUnitFormatter.format(weatherAtNow.precipitation.unit)
            pressureDescriptionShort.text = pressureUnitFormatter.format(weatherAtNow.pressure.unit)

            // The date label is written only for days that cannot scroll to the current time;
            // otherwise the label keeps whatever the layout holds.
            if (!state.isMovableToTime) {
                this.today.text = getDateFromRegion(state.hourlyWeatherForDay.date)
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.ScrollToTime -> {
                // isToday events must carry timeNow or the !! throws. For example, hour 14 scrolls
                // to item 13, drawn 10 px from the left edge, so the previous hour stays in view.
                if (event.isToday) {
                    (binding.hourlyWeatherRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        event.timeNow!!.hours - DELTA_POSITION,
                        TIME_OFFSET
                    )
                } else (binding.hourlyWeatherRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    INITIAL_POSITION,
                    DEFAULT_OFFSET
                )
                // Both branches end by reporting the panel hidden, which also clears
                // isOnStartPosition.
                hideBigPanel()
            }
        }
    }

    private val recyclerViewListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollHorizontally(-1) is false only at the left edge, so every scroll callback
            // there reports the panel shown again and sets the flag.
            if (!recyclerView.canScrollHorizontally(-1)) {
                showBigPanel()
            }

            // Only a rightward move that starts from the edge hides the panel; once the flag
            // clears, further scrolling makes no call.
            if (dx > 0 && isOnStartPosition) {
                hideBigPanel()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The full units panel collapses whenever scrolling comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                vm.hideUnitsFull()
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    private fun showBigPanel() {
        vm.showBigPanel(true)
        isOnStartPosition = true
    }

    /**
     * Public, and also used by onEvent after each programmatic scroll.
     */
    fun hideBigPanel() {
        vm.showBigPanel(false)
        isOnStartPosition = false
    }

    /** takes effect only while the list is on the start position */
    fun hideBigPanelVerticalScrolling() {
        // The guard makes repeated vertical-scroll calls harmless: only the first call after
        // reaching the edge jumps the list forward and notifies the view model.
        if (isOnStartPosition) {
            binding.hourlyWeatherRecyclerView.scrollToPosition(POSITION_WHEN_SCROLLING)
            vm.hideBigPanelVerticalScrolling()
            isOnStartPosition = false
        }
    }

    private fun setUpRecyclerView() {
        binding.hourlyWeatherRecyclerView.adapter = hourlyWeatherAdapter
        binding.hourlyWeatherRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /** show and hide the full units panel */
    private fun showUnitsFull(condition: Boolean): Unit = with(binding) {
        if (condition) {
            this.unitsFull.animate().alpha(1f).setDuration(DURATION)
            this.unitsFull.animate().translationX(0f).setDuration(DURATION)
        } else {
            this.unitsFull.animate().alpha(0f).setDuration(DURATION)
            // Slides the panel left by its own width; before the first layout that width is 0, so
            // the panel only fades.
            this.unitsFull.animate().translationX(-this.unitsFull.width.toFloat()).setDuration(DURATION)
        }
    }

    /**
     * Forwards to the view model that this page is on screen; nothing changes locally.
     */
    fun scrollHourlyWeather() {
        vm.hourlyWeatherIsOnScreen()
    }

    /** format, parse and prepare String to view - need to use locale data */
    private fun getDateFromRegion(date: Date): String {
        // Rebuilds the date as a day/month/year string and parses it with the matching pattern.
        // The medium format then renders it according to the device's locale settings.
        val localeDate = SimpleDateFormat("dd/MM/yyyy").parse("${date.day}/${date.month}/${date.year}")
        return DateFormat.getMediumDateFormat(requireContext()).format(localeDate)
    }

    companion object {
        /**
         * Shared by newInstance, which writes this key, and the view model parameter, which reads
         * it.
         */
        private const val ARG_DAY_INDEX = "dayIndex"

        /**
         * Subtracted from the current hour, so the scrolled list starts one item before now.
         */
        private const val DELTA_POSITION = 1

        /**
         * Pixel offsets from the list's left edge for the current-hour and start-of-day scrolls.
         */
        private const val TIME_OFFSET = 10
        private const val DEFAULT_OFFSET = 20

        private const val DURATION = 200L

        /**
         * The item that hideBigPanelVerticalScrolling jumps to so the list leaves its start
         * position.
         */
        private const val POSITION_WHEN_SCROLLING = 4

        private const val INITIAL_POSITION = 0

        fun newInstance(dayIndex: Int) = HourlyWeatherFragment().apply {
            this.arguments = bundleOf(ARG_DAY_INDEX to dayIndex)
        }
    }
}
