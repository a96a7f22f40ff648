package io.peldelin.fishbox.presentation.screen.forecast.tides

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.databinding.FragmentForecastTidesBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import io.peldelin.fishbox.presentation.forecast.chart.XAxisValueFormatter
import io.peldelin.fishbox.presentation.forecast.chart.YAxisValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.tides.ForecastTidesFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.forecast.tides.ForecastTidesFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle.AxisBottomStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle.AxisLeftStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle.ChartStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle.CurrentTideDataStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.tides.chartstyle.TidesDataStyleSetter
import io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators.EmptyChartEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators.TidesEntriesCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides.ExtremeTidesAdapter
import io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides.model.ExtremeTidesListItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.TidesForecastStaticInfoCreator
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.TidesForecastStaticInfoSetter
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class ForecastTidesFragment : StatefulFragment<State, Event, ForecastTidesFragmentViewModel,
        FragmentForecastTidesBinding>(R.layout.fragment_forecast_tides) {

    companion object {
        private const val ARG_DAY_INDEX = "dayIndex"

        const val CHART_ANIMATION_DURATION = 1200
        /**
         * The X axis is measured in seconds of the day, 0 to 86400.
         */
        const val SECONDS_NUM_24_HOURS = 86400
        /**
         * Offset in X-axis seconds, not milliseconds. It is added to the point's X before
         * converting to animation time.
         */
        const val CURRENT_TIDE_DELAY = 4800

        fun newInstance(dayIndex: Int) = ForecastTidesFragment().apply {
            arguments = bundleOf(ARG_DAY_INDEX to dayIndex)
        }
    }

    // график MPAndroidChart, на котором рисуется прогноз
    private lateinit var chart: LineChart

    // наборы значений, обозначающие приливы и отливы на графике (нужны для ревалидации состояния - см. renderState)
    private var highEntries: MutableList<Entry> = mutableListOf()
    private var lowEntries: MutableList<Entry> = mutableListOf()

    // модель графика
    private var lineData: LineData? = null

    // сущность, содержащая всю необходимую информацию по прогнозу приливов
    private var tides: Tides? = null

    // средства форматирования данных для графика
    private lateinit var xAxisValueFormatter: XAxisValueFormatter
    private lateinit var yAxisValueFormatter: YAxisValueFormatter

    // инстанс класса, который преобразует данные прогноза приливов в точки графика
    private val tidesEntriesCreator: TidesEntriesCreator by lifecycleScope.inject()

    // инстанс класса, который создает точки для графика, если данных по прогнозу приливов нет
    private val emptyChartEntriesCreator: EmptyChartEntriesCreator by lifecycleScope.inject()

    // получение статической информации по прогнозу приливов
    private val staticInfoCreator: TidesForecastStaticInfoCreator by lifecycleScope.inject()

    // отображение статической информации
    private val staticInfoSetter: TidesForecastStaticInfoSetter by lifecycleScope.inject()

    // средства форматирования секунд в день в строковое представление времени (напр. 65325 -> "18:02")
    private val secondsFormatter: SecondsInDayToPresentationFormatter by lifecycleScope.inject()

    // флаг, показывающий, какой формат времени - 12-часовой или 24-часовой
    private val is24format: Boolean by lazy { DateFormat.is24HourFormat(requireContext()) }

    // работа с экстремальными приливами (адаптер для recycler view)
    private val adapterLow by lazy { ExtremeTidesAdapter(is24format) }
    private val adapterHigh by lazy { ExtremeTidesAdapter(is24format) }

    override val vm: ForecastTidesFragmentViewModel by lifecycleScope.viewModel(this) {
        // Passes null when the fragment was created without arguments, as newInstance always
        // supplies them.
        parametersOf(arguments?.getInt(ARG_DAY_INDEX))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chart = binding.lineChart

        binding.lowTideClickListener.setOnClickListener { vm.lowTideClicked() }
        binding.highTideClickListener.setOnClickListener { vm.highTideClicked() }

        vm.load()
    }

    override fun renderState(state: State) {
        // подсветка на графике точек приливов или отливов
        val highlights = mutableListOf<Highlight>()

        // на всякий случай заносим начальное состояние, если ранее не инициализировали
        if (tides == null) {
            tides = state.tides
        }

        if (state.lowTideHighlightIsVisible) {
            // подсвечиваем точки (на графике) для отливов
            lowEntries.forEach {
                // Index 0 is set1, the tide line. The current-tide set is added later at index 1,
                // so highlights must keep pointing at 0.
                highlights.add(Highlight(it.x, it.y, 0))
            }
        }

        if (state.highTideHighlightIsVisible) {
            // для приливов также
            highEntries.forEach {
                highlights.add(Highlight(it.x, it.y, 0))
            }
        }

        chart.highlightValues((highlights.toTypedArray()))

        // установка маркера у экстремальных приливов
        adapterHigh.submitList(adapterHigh.currentList.map {
            it.copy(isSelected = state.highTideHighlightIsVisible)
        })

        adapterLow.submitList(adapterLow.currentList.map {
            it.copy(isSelected = state.lowTideHighlightIsVisible)
        })
    }

    override fun onEvent(event: Event) {
        // Events form a chain: formatters, then charts, then recyclers, then animation. The
        // formatters must exist before setStyleAndShowChart reads them. An empty forecast stops
        // after the charts step, so recyclers, the current-tide point and static info are never
        // set up.
        when (event) {
            is Event.InitAxisValuesFormatters ->
                initAxisValuesFormatters(event.tidesTimeAbsolute!!).also {
                    vm.initCharts()
                }
            is Event.InitCharts -> initCharts(event.tidesTimeAbsolute)
            is Event.SetupRecyclers -> {
                setUpHighRecycler()
                setUpLowRecycler()
                vm.animateCharts()
            }
            is Event.AnimateCharts -> animateCharts(event.timeZone, event.isForecastForToday)
        }
    }

    private fun setStyleAndShowChart(entries: List<Entry>, unit: HeightUnit? = null) {
        // установка форматтеров для осей графика
        chart.xAxis.valueFormatter = xAxisValueFormatter
        chart.axisLeft.valueFormatter = yAxisValueFormatter

        // Only the non-empty chart passes a unit. The empty chart gets no marker.
        unit?.let {
            // установка маркера с подсказками для точек графика
            val markerView = TidesMarkerView(
                requireContext(),
                R.layout.view_tides_marker_view,
                secondsFormatter,
                HeightValueFormatter(requireContext()),
                unit,
                is24format
            )
            chart.marker = markerView
        }

        // установка стилей осей и графика, затем анимация
        AxisLeftStyleSetter(requireContext()).setStyle(chart.axisLeft, entries)
        AxisBottomStyleSetter(requireContext()).setStyle(chart.xAxis)
        ChartStyleSetter(requireContext()).setStyle(chart)
        chart.animateX(CHART_ANIMATION_DURATION)
    }

    private fun initAxisValuesFormatters(tidesTimeAbsolute: Tides) {
        // получение единицы измерения высоты для форматирования
        // если данных нет, то используются метры
        val unit = tidesTimeAbsolute.times
            .let { if (it.isNullOrEmpty()) HeightUnit.M else it[0].height.unit }
        // создание форматеров для отображения вертикальной и горизонтальной осей графика
        val secondsInDayToTimePresentationFormatter = SecondsInDayToPresentationFormatter()
        xAxisValueFormatter = XAxisValueFormatter(secondsInDayToTimePresentationFormatter, is24format)
        yAxisValueFormatter = YAxisValueFormatter(
            HeightValueFormatter(requireContext()),
            unit
        )
    }

    private fun initCharts(tidesTimeAbsolute: Tides) = tidesTimeAbsolute.times.let {
        // The recyclers are set up only when there is data. The empty chart never triggers the
        // animation step.
        if (it.isNullOrEmpty()) {
            initEmptyCharts()
        } else {
            initNotEmptyCharts()
            vm.setUpRecyclers()
        }
    }

    private fun initEmptyCharts() {
        // отображение пустого графика
        val entries = emptyChartEntriesCreator.create()
        val dataSet = LineDataSet(entries, emptyString()).apply {
            TidesDataStyleSetter(requireContext()).setStyle(this, true)
        }
        chart.data = LineData(dataSet)

        setStyleAndShowChart(entries)

        // заглушки для пустого блока по приливам
        binding.noDataHighTide.visibility = View.VISIBLE
        binding.noDataLowTide.visibility = View.VISIBLE
        binding.noDataTideRightNow.visibility = View.VISIBLE
    }

    private fun initNotEmptyCharts() {
        // получение набора значений, который будет отображен на графике
        val entries: List<Entry> = tidesEntriesCreator.createEntries(tides!!)

        // создание и настройка внешнего вида линии графика
        val set1 = LineDataSet(entries, "").apply {
            TidesDataStyleSetter(requireContext()).setStyle(this, false)
        }

        // формирование массивов точек, обозначающих высокую и низкую воду
        highEntries = mutableListOf()
        // getEntryForXValue returns the chart entry closest to each extreme's time, not a new
        // point. The highlights in renderState therefore land on points that actually lie on the
        // line.
        tides!!.high.forEach { highEntries.add(set1.getEntryForXValue(it.time.toFloat(), it.height.value.toFloat())) }
        lowEntries = mutableListOf()
        tides!!.low.forEach { lowEntries.add(set1.getEntryForXValue(it.time.toFloat(), it.height.value.toFloat())) }

        lineData = LineData(set1)
        chart.data = lineData

        // установка стилей (цветов, линий...) для графика
        setStyleAndShowChart(entries, tides!!.times[0].height.unit)
    }

    private fun setUpHighRecycler() {
        with(binding) {
            recyclerViewHigh.apply {
                adapter = adapterHigh
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        adapterHigh.submitList(tides!!.high.map { ExtremeTidesListItem(it.time, it.height) })
    }

    private fun setUpLowRecycler() {
        with(binding) {
            recyclerViewLow.apply {
                adapter = adapterLow
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        adapterLow.submitList(tides!!.low.map { ExtremeTidesListItem(it.time, it.height) })
    }

    private fun animateCharts(timeZone: String, isForecastForToday: Boolean) {
        // анимация графика
        chart.animateX(CHART_ANIMATION_DURATION)

        // еще одна точка на графике
        // присутствие точки (линии) это и есть маркер "time right now"
        // точка обозначает, в какой момент дня мы находимся по времени (ось X графика)
        // а также какое значение приливов у нас сейчас (ось Y)
        // cамо собой всё это работает только в том случае, если это день, на который получается прогноз -
        // текущая дата
        val staticInfo = staticInfoCreator.getStaticInfo(tides!!, timeZone)

        // The current-tide point is drawn only for today's forecast with static info available.
        // Otherwise the static block receives null.
        if (isForecastForToday && staticInfo != null) {
            val currentTideTime = Entry(
                staticInfo.currentTide.time.toFloat(),
                staticInfo.currentTide.height.value.toFloat()
            )

            // задаем set данных
            val set = LineDataSet(listOf(currentTideTime), emptyString()).apply {
                CurrentTideDataStyleSetter(requireContext()).setStyle(this)
            }

            // The runnable runs on the main thread, where adding a dataset to the chart data is
            // done.
            val handler = Handler(Looper.getMainLooper())
            // точка добавляется на график, когда анимация доходит до её положения по оси X
            handler.postDelayed(
                {
                    lineData!!.addDataSet(set)
                    chart.notifyDataSetChanged()
                    chart.invalidate()
                },
                ((currentTideTime.x + CURRENT_TIDE_DELAY) / SECONDS_NUM_24_HOURS * CHART_ANIMATION_DURATION).toLong()
            )

            staticInfoSetter.setStaticInfo(staticInfo, binding)
        } else {
            staticInfoSetter.setStaticInfo(null, binding)
        }
    }

}
