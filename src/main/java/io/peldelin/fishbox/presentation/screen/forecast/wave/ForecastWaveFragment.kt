/*
 * Draws one day's wave forecast as a line chart, with tabs that switch between wave, swell and
 * wind-wave series. onViewCreated asks the view model to load. The InitChart event then sets the
 * chart style, axis formatters and data sets, and reports back through isInited. Each later state
 * render swaps in the selected series, updates highlights, the marker and the current-time point,
 * then rebuilds the chart data and animates it. lineDataSetData, lineDataSetCurrent and
 * forecastStaticInfo are written while handling InitChart and read by renderState, which leaves
 * the chart data alone until lineDataSetData exists.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout

import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.databinding.FragmentForecastWaveBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import io.peldelin.fishbox.presentation.forecast.chart.XAxisValueFormatter
import io.peldelin.fishbox.presentation.forecast.chart.YAxisValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.wave.charthighlight.WaveHighlightListCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.charthighlight.WavesMarkerView
import io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle.ChartStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle.WaveDataSetCurrentStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.wave.chartstyle.WaveDataSetStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.EmptyChartEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators.WaveCurrentEntryCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.model.HourWaveData
import io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo.WaveForecastStaticInfoCreator
import io.peldelin.fishbox.presentation.screen.forecast.wave.staticinfo.WaveForecastStaticInfoSetter

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf

class ForecastWaveFragment :
    StatefulFragment<ForecastWaveFragmentViewModel.State, ForecastWaveFragmentViewModel.Event, ForecastWaveFragmentViewModel, FragmentForecastWaveBinding>(R.layout.fragment_forecast_wave) {

    companion object {
        /**
         * The day index travels through the fragment arguments under ARG_DAY_INDEX and is handed
         * to the view model as its Koin parameter; if arguments are missing, the parameter is
         * null.
         */
        fun newInstance(dayIndex: Int) = ForecastWaveFragment().apply {
            val args = Bundle()
            args.putInt(ARG_DAY_INDEX, dayIndex)
            arguments = args
        }

        private const val ARG_DAY_INDEX = "dayIndex"
        /**
         * Passed to animateY, which MPAndroidChart reads as milliseconds.
         */
        const val CHART_ANIMATION_DURATION: Int = 800
    }

    override val vm: ForecastWaveFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.getViewModel<ForecastWaveFragmentViewModel>(this) { parametersOf(arguments?.getInt(ARG_DAY_INDEX)) }
    }

    /**
     * Only the InitChart handler assigns this; renderState builds a fresh LineData instead of
     * reusing it.
     */
    private lateinit var lineData: LineData

    private val highlightsCreator: WaveHighlightListCreator by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get()
    }

    private val waveCurrentEntryCreator: WaveCurrentEntryCreator by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get()
    }

    /**
     * Created only in the InitChart handler, either from real wave entries or from placeholder
     * entries; renderState checks isInitialized before touching it.
     */
    private lateinit var lineDataSetData: LineDataSet
    /**
     * Created in onViewCreated, so it exists before any state or event arrives; it holds at most
     * one entry, the point for the current time.
     */
    private lateinit var lineDataSetCurrent: LineDataSet

    private val forecastStaticInfoCreator: WaveForecastStaticInfoCreator by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get()
    }
    /**
     * Stays null when the chart is empty, and that null is still passed to the static info setter
     * on every render.
     */
    private var forecastStaticInfo: HourWaveData? = null

    private val emptyChartEntriesCreator: EmptyChartEntriesCreator by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get()
    }

    private val staticInfoSetter: WaveForecastStaticInfoSetter by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get()
    }

    /**
     * Read once on first use; setChartStyle queries the system setting again instead of using this
     * cached value.
     */
    private val is24format: Boolean by lazy { DateFormat.is24HourFormat(requireContext()) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.load()

        binding.topTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0.
                vm.newTabPositionSelected(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // data set for the current point starts out empty
        lineDataSetCurrent = LineDataSet(emptyList(), emptyString())
    }

    /**
     * Can run before InitChart has been handled; in that case only highlights and static info are
     * applied, and the chart data is left unchanged.
     */
    override fun renderState(state: ForecastWaveFragmentViewModel.State) {
        // Highlights are applied whenever the hourly list is present, even for an empty chart.
        if (state.hourWaveForecastList != null) {
            val highlights =
                highlightsCreator.create(state.currentContentType, state.hourWaveForecastList)
            binding.lineChart.apply {
                highlightValues(highlights.toTypedArray())
            }
        }

        if (!state.isChartEmpty) {
            if (this::lineDataSetData.isInitialized) {
                val contentType = state.currentContentType
                // Picks the series for the selected tab. The data set object stays the same and
                // only its values change, so the styling applied at init is kept.
                val entries = when (contentType) {
                    ForecastWaveContentType.WAVE -> {
                        state.waveEntries
                    }
                    ForecastWaveContentType.SWELL -> {
                        state.swellEntries
                    }
                    ForecastWaveContentType.WIND_WAVE -> {
                        state.windWaveEntries
                    }
                }
                lineDataSetData.values = entries

                if (state.hourWaveForecastList != null) {
                    binding.lineChart.apply {
                        marker =
                            WavesMarkerView(
                                requireContext(),
                                R.layout.view_waves_marker_view,
                                state.hourWaveForecastList,
                                contentType,
                                HeightValueFormatter(requireContext())
                            )
                    }
                }

                // When waveEntries is non-null, swellEntries and windWaveEntries must be non-null
                // too, because the !! calls throw otherwise.
                if (state.isForecastForToday && state.waveEntries != null) {
                    // если это текущий день, устанавливаем текущий entry
                    lineDataSetCurrent.values = emptyList()
                    val currentEntry = waveCurrentEntryCreator.create(
                        type = contentType,
                        timeZone = state.timeZone,
                        waveEntries = state.waveEntries,
                        swellEntries = state.swellEntries!!,
                        windWaveEntries = state.windWaveEntries!!
                    )
                    if (currentEntry != null)
                        lineDataSetCurrent.values = listOf(currentEntry)
                }

            }
        }

        staticInfoSetter.setStaticInfo(state.currentContentType, forecastStaticInfo, binding)

        // Runs on every state change, so each render rebuilds LineData and replays the Y
        // animation.
        if (this::lineDataSetData.isInitialized && this::lineDataSetCurrent.isInitialized) {
            binding.lineChart.apply {
                data = LineData(lineDataSetData, lineDataSetCurrent)
                notifyDataSetChanged()
                invalidate()
                animateY(CHART_ANIMATION_DURATION)
            }
        }
    }

    override fun onEvent(event: ForecastWaveFragmentViewModel.Event) {
        when (event) {
            is ForecastWaveFragmentViewModel.Event.InitChart -> {
                // Chart style and axis formatters are set before the data sets are built.
                setChartStyle(event.hourWaveForecastList)
                initValueFormatters(event.hourWaveForecastList)

                setWaveDataSetStyle(event.isForecastForToday)

                // An empty forecast gets placeholder entries styled as empty instead of real data,
                // and forecastStaticInfo is left null.
                if (event.isChartEmpty) {
                    setEmptyChartLineData()
                } else {
                    setChartLineData(
                        event.hourWaveForecastList,
                        event.timeZone,
                        event.isForecastForToday,
                        event.waveEntries!!
                    )
                }

                // lineDataSetCurrent is still empty here; renderState fills it on a later render.
                lineData = LineData(lineDataSetData, lineDataSetCurrent)
                binding.lineChart.data = lineData

                // Tells the view model that the chart is ready after the data is attached.
                vm.isInited(isInited = true)
            }
        }
    }

    /**
     * The Y-axis unit comes from the first hour's windWaveHeight unit. With an empty list it falls
     * back to metres, so for example a list starting with a feet value labels the whole axis in
     * feet.
     */
    private fun initValueFormatters(hourWaveForecastList: List<HourWaveData>) {
        binding.lineChart.axisLeft.valueFormatter =
            YAxisValueFormatter(
                HeightValueFormatter(requireContext()),
                if (hourWaveForecastList.isEmpty()) HeightUnit.M else hourWaveForecastList[0].windWaveHeight.unit
            )

        binding.lineChart.xAxis.valueFormatter =
            XAxisValueFormatter(SecondsInDayToPresentationFormatter(), is24format)
    }

    private fun setChartStyle(hourWaveForecastList: List<HourWaveData>) {
        ChartStyleSetter(requireContext()).setStyle(
            binding.lineChart,
            hourWaveForecastList,
            DateFormat.is24HourFormat(requireContext())
        )
    }

    /**
     * Only a forecast for today gets the current-point style; other days keep the data set's
     * default style and never receive a current entry.
     */
    private fun setWaveDataSetStyle(isForecastForToday: Boolean) {
        if (isForecastForToday) {
            WaveDataSetCurrentStyleSetter(requireContext()).setStyle(lineDataSetCurrent)
        }
    }

    private fun setChartLineData(
        hourWaveForecastList: List<HourWaveData>,
        timeZone: String,
        isForecastForToday: Boolean,
        waveEntries: List<Entry>
    ) {
        // Computed only for real data, and computed once per InitChart instead of on each render.
        forecastStaticInfo = forecastStaticInfoCreator.getStaticInfo(
            hourWaveForecastList,
            timeZone,
            isForecastForToday
        )

        lineDataSetData = LineDataSet(waveEntries, emptyString())
        // The initial values are always the wave series; renderState later replaces them with
        // swell or wind-wave entries depending on the selected tab.
        WaveDataSetStyleSetter(requireContext()).setStyle(lineDataSetData, chartIsEmpty = false)
    }

    /**
     * Placeholder entries come from emptyChartEntriesCreator and get the empty-chart style;
     * renderState never replaces them, because it skips entry updates while the chart is empty.
     */
    private fun setEmptyChartLineData() {
        val emptyData = emptyChartEntriesCreator.create()
        lineDataSetData = LineDataSet(emptyData, emptyString())
        WaveDataSetStyleSetter(requireContext()).setStyle(lineDataSetData, chartIsEmpty = true)
    }
}
