/*
 * Shows a four-column fishing forecast table (night, morning, afternoon, evening) in a fragment
 * built by newInstance, which packs the table model, a score panel flag and an openedFrom string
 * into its arguments. onViewCreated reads those arguments once, fills icons, scores, unit titles
 * and values, and caches the four scores in fields; with no model it swaps the wind arrows for
 * placeholder images. renderState then redraws from the view model state: whether the table is
 * open and which column is selected, colouring the selected column by its score band. Column taps
 * go out through the selectedColumnChanged callback, while columnSelected and the open/close
 * button feed the view model.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecasttable

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.databinding.FragmentForecastTableBinding
import io.peldelin.fishbox.ext.roundToDecimals
import io.peldelin.fishbox.ext.setBackgroundByCondition
import io.peldelin.fishbox.ext.setImageResourceByCondition
import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ScoreColor
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn

import kotlin.math.roundToInt

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class ForecastTableFragment :
    StatefulFragment<ForecastTableFragmentViewModel.State,
        ForecastTableFragmentViewModel.Event,
        ForecastTableFragmentViewModel,
        FragmentForecastTableBinding>(R.layout.fragment_forecast_table) {

    /**
     * The view model is resolved from the fragment's Koin lifecycle scope, as are the formatters
     * and image helper below.
     */
    override val vm: ForecastTableFragmentViewModel by lifecycleScope
        .viewModel(this)

    private val speedUnitFormatter by lifecycleScope.inject<SpeedUnitFormatter>()
    private val temperatureUnitFormatter by lifecycleScope.inject<TemperatureUnitFormatter>()
    private val pressureUnitFormatter by lifecycleScope.inject<PressureUnitFormatter>()

    private val forecastTableImageHelper by lifecycleScope
        .inject<ForecastTableImageHelper>()

    /**
     * Null when newInstance received no model; it chooses between the data layout and the
     * placeholder layout in both onViewCreated and renderState.
     */
    private var forecastTableModel: ForecastTableModel? = null

    /**
     * Scores are cached so renderState can recolour columns without rereading the model;
     * renderState reads them with !! whenever the model is present, so onViewCreated must fill
     * them before a state is rendered.
     */
    private var nightScore: Double? = null
    private var morningScore: Double? = null
    private var afternoonScore: Double? = null
    private var eveningScore: Double? = null

    /**
     * Defaults to a no-op, so column taps do nothing until a host assigns it; the fragment never
     * changes its own selection on a tap.
     */
    var selectedColumnChanged: ((SelectedColumn) -> Unit) = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Yields null when newInstance was given a null model.
        forecastTableModel = arguments?.getParcelable(ARG_TABLE_VALUES)

        val scorePanelIsVisible = arguments?.getBoolean(ARG_SCORE_PANEL_VISIBILITY_VALUE)!!

        // newInstance always sets this key; the cast needs a String there, so a fragment created
        // without newInstance's arguments fails here.
        val openedFrom = requireArguments()[ARG_OPENED_FROM] as String

        // Taps are ignored without a model, so the placeholder table cannot be toggled; the view
        // model receives openedFrom with each toggle.
        binding.tableOpenClosed.setOnClickListener {
            if (forecastTableModel != null) {
                vm.openCloseClicked(openedFrom)
            }
        }

        binding.scoreConstraint.visibility = if (scorePanelIsVisible) View.VISIBLE else View.GONE
        binding.bitesContainer.visibility = if (scorePanelIsVisible) View.VISIBLE else View.GONE

        forecastTableModel?.let { table ->

            binding.nightImage.setImageResource(
                forecastTableImageHelper.setTableImage(table.nightForecast.icon)
            )
            binding.morningImage.setImageResource(
                forecastTableImageHelper.setTableImage(table.morningForecast.icon)
            )
            binding.afternoonImage.setImageResource(
                forecastTableImageHelper.setTableImage(table.afternoonForecast.icon)
            )
            binding.eveningImage.setImageResource(
                forecastTableImageHelper.setTableImage(table.eveningForecast.icon)
            )

            nightScore = table.nightForecast.score
            morningScore = table.morningForecast.score
            afternoonScore = table.afternoonForecast.score
            eveningScore = table.eveningForecast.score

            // scorePercent rounds to a whole percent, so a score of 55.5 is shown as "56%".
            nightScore?.let { binding.nightScoreTitle.text = scorePercent(it) }
            morningScore?.let { binding.morningScoreTitle.text = scorePercent(it) }
            afternoonScore?.let { binding.afternoonScoreTitle.text = scorePercent(it) }
            eveningScore?.let { binding.eveningScoreTitle.text = scorePercent(it) }

            // Unit titles come from the night column alone, so all four columns are displayed as
            // sharing the night column's units.
            binding.valueTitleSpeed.text = speedUnitFormatter.format(table.nightForecast.windSpeed.unit)
            binding.valueTitlePressure.text = pressureUnitFormatter.format(table.nightForecast.pressure.unit)
            binding.valueTitleTemperature.text = temperatureUnitFormatter.format(table.nightForecast.temperature.unit)

            // Only millimetres of mercury shrinks the pressure unit title to SMALL_UNIT_SIZE sp;
            // other units keep the layout's size.
            if (table.nightForecast.pressure.unit == PressureUnit.MMHG) {
                binding.valueTitlePressure.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_UNIT_SIZE)
            }

            // View.rotation is in degrees clockwise, so windDirection is applied as a degree
            // value: 90 turns the arrow a quarter turn.
            binding.nightWindImage.rotation = table.nightForecast.windDirection.toFloat()
            binding.nightWind.text = table.nightForecast.windDirectionString
            binding.nightSpeed.text = table.nightForecast.windSpeed.value.roundToDecimals().toString()
            binding.nightTemperature.text = table.nightForecast.temperature.value.roundToDecimals().toString()
            // Pressure and humidity are rounded to whole numbers (1013.6 becomes "1014"), while
            // speed and temperature go through roundToDecimals.
            binding.nightPressure.text = table.nightForecast.pressure.value.roundToInt().toString()
            binding.nightHumidity.text = table.nightForecast.humidity.roundToInt().toString()

            binding.morningWindImage.rotation = table.morningForecast.windDirection.toFloat()
            binding.morningWind.text = table.morningForecast.windDirectionString
            binding.morningSpeed.text = table.morningForecast.windSpeed.value.roundToDecimals().toString()
            binding.morningTemperature.text = table.morningForecast.temperature.value.roundToDecimals().toString()
            binding.morningPressure.text = table.morningForecast.pressure.value.roundToInt().toString()
            binding.morningHumidity.text = table.morningForecast.humidity.roundToInt().toString()

            binding.afternoonWindImage.rotation = table.afternoonForecast.windDirection.toFloat()
            binding.afternoonWind.text = table.afternoonForecast.windDirectionString
            binding.afternoonSpeed.text = table.afternoonForecast.windSpeed.value.roundToDecimals().toString()
            binding.afternoonTemperature.text = table.afternoonForecast.temperature.value.roundToDecimals().toString()
            binding.afternoonPressure.text = table.afternoonForecast.pressure.value.roundToInt().toString()
            binding.afternoonHumidity.text = table.afternoonForecast.humidity.roundToInt().toString()

            binding.eveningWindImage.rotation = table.eveningForecast.windDirection.toFloat()
            binding.eveningWind.text = table.eveningForecast.windDirectionString
            binding.eveningSpeed.text = table.eveningForecast.windSpeed.value.roundToDecimals().toString()
            binding.eveningTemperature.text = table.eveningForecast.temperature.value.roundToDecimals().toString()
            binding.eveningPressure.text = table.eveningForecast.pressure.value.roundToInt().toString()
            binding.eveningHumidity.text = table.eveningForecast.humidity.roundToInt().toString()

            // Taps only report the column outward; the highlight changes only when a state with a
            // new selectedColumn reaches renderState. These listeners exist only when a model is
            // present.
            binding.nightSelected.setOnClickListener { selectedColumnChanged(SelectedColumn.NIGHT_COLUMN) }
            binding.morningSelected.setOnClickListener { selectedColumnChanged(SelectedColumn.MORNING_COLUMN) }
            binding.afternoonSelected.setOnClickListener { selectedColumnChanged(SelectedColumn.AFTERNOON_COLUMN) }
            binding.eveningSelected.setOnClickListener { selectedColumnChanged(SelectedColumn.EVENING_COLUMN) }

        } ?: run {
            // Without data the wind arrows give way to placeholder images; the value texts keep
            // whatever the layout defines.
            binding.nightWindImage.visibility = View.GONE
            binding.morningWindImage.visibility = View.GONE
            binding.afternoonWindImage.visibility = View.GONE
            binding.eveningWindImage.visibility = View.GONE

            binding.nightNoImage.visibility = View.VISIBLE
            binding.morningNoImage.visibility = View.VISIBLE
            binding.afternoonNoImage.visibility = View.VISIBLE
            binding.eveningNoImage.visibility = View.VISIBLE
        }
    }

    /**
     * Each call sets every open/closed and selection visual from the state alone, so repeated
     * renders leave nothing from an earlier state behind.
     */
    override fun renderState(state: ForecastTableFragmentViewModel.State) {

        // The toggle icon, the value area, the outer stroke and the divider all follow isOpened
        // together.
        binding.tableOpenClosed.setImageResourceByCondition(
            state.isOpened,
            R.drawable.ic_fishing_forecast_table_opened,
            R.drawable.ic_fishing_forecast_table_closed
        )
        binding.valuesConstraint.isVisible = state.isOpened
        binding.tableStroke.isVisible = state.isOpened
        binding.horizontalLine.isVisible = state.isOpened

        // The header and night column switch between drawables for the open and the closed table
        // outline, so their borders match whether the value rows are shown.
        binding.headerStroke.setBackgroundByCondition(
            requireContext(),
            state.isOpened,
            R.drawable.fishing_forecast_header_stroke_top_left_right,
            R.drawable.fishing_forecast_table_stroke
        )
        binding.nightConstraint.setBackgroundByCondition(
            requireContext(),
            state.isOpened,
            R.drawable.fishing_forecast_column_top_left_background,
            R.drawable.fishing_forecast_table_top_bottom_left
        )

        if (forecastTableModel != null) {
            // The colour band uses the same rounded score as the title: 70.6 is shown as "71%" and
            // coloured as 71 (green).
            selectColumnThemeByCondition(
                state.selectedColumn == SelectedColumn.NIGHT_COLUMN,
                binding.nightSelected,
                binding.nightScoreSelected,
                binding.nightScoreTitle,
                nightScore!!.roundToInt()
            )
            selectColumnThemeByCondition(
                state.selectedColumn == SelectedColumn.MORNING_COLUMN,
                binding.morningSelected,
                binding.morningScoreSelected,
                binding.morningScoreTitle,
                morningScore!!.roundToInt()
            )
            selectColumnThemeByCondition(
                state.selectedColumn == SelectedColumn.AFTERNOON_COLUMN,
                binding.afternoonSelected,
                binding.afternoonScoreSelected,
                binding.afternoonScoreTitle,
                afternoonScore!!.roundToInt()
            )
            selectColumnThemeByCondition(
                state.selectedColumn == SelectedColumn.EVENING_COLUMN,
                binding.eveningSelected,
                binding.eveningScoreSelected,
                binding.eveningScoreTitle,
                eveningScore!!.roundToInt()
            )
        } else {
            // With no model the score fields stay null, so no column can be coloured and the
            // selection backgrounds are only cleared.
            binding.nightSelected.background = null
            binding.morningSelected.background = null
            binding.afternoonSelected.background = null
            binding.eveningSelected.background = null
        }
    }

    /**
     * Events from the view model are ignored here.
     */
    override fun onEvent(event: ForecastTableFragmentViewModel.Event) = Unit

    /**
     * The matching column gets a score-coloured stroke and score background with white text; the
     * others drop both backgrounds and return to txtTitle. Calling it for all four columns
     * therefore leaves at most one highlighted, none when selectedColumn matches no column.
     */
    private fun selectColumnThemeByCondition(
        condition: Boolean,
        stroke: View,
        scoreBackground: View,
        scoreText: TextView,
        score: Int,
    ) {
        if (condition) {
            // Stroke and score background are both chosen from the same band, so they always share
            // a colour.
            stroke.background =
                ContextCompat.getDrawable(requireContext(), getStrokeDrawableByScoreColor(valueColumnPercentColor(score)))
            scoreBackground.background =
                ContextCompat.getDrawable(requireContext(), getScoreDrawableByScoreColor(valueColumnPercentColor(score)))
            scoreText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            stroke.background = null
            scoreBackground.background = null
            scoreText.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtTitle))
        }
    }

    /**
     * Maps a score band to the outline drawn around the selected column.
     */
    @DrawableRes
    private fun getStrokeDrawableByScoreColor(scoreColor: ScoreColor): Int = when (scoreColor) {
        ScoreColor.GREEN -> R.drawable.forecast_table_green_selected
        ScoreColor.YELLOW -> R.drawable.forecast_table_yellow_selected
        ScoreColor.RED -> R.drawable.forecast_table_red_selected
    }

    /**
     * Maps a score band to the background behind the selected column's score.
     */
    @DrawableRes
    private fun getScoreDrawableByScoreColor(scoreColor: ScoreColor): Int = when (scoreColor) {
        ScoreColor.GREEN -> R.drawable.forecast_table_score_green_selected
        ScoreColor.YELLOW -> R.drawable.forecast_table_score_yellow_selected
        ScoreColor.RED -> R.drawable.forecast_table_score_red_selected
    }

    /**
     * Bands are tested in order, red first: 39 or below is red, 40 to 70 is yellow, above 70 is
     * green. For example 39 gives red, 40 and 70 give yellow, 71 gives green, and negative values
     * give red.
     */
    private fun valueColumnPercentColor(percentValue: Int): ScoreColor {
        val red = percentValue <= RED_SCORE
        val yellow = percentValue <= YELLOW_GREEN_SCORE
        val green = percentValue > YELLOW_GREEN_SCORE
        return when {
            red -> ScoreColor.RED
            yellow -> ScoreColor.YELLOW
            green -> ScoreColor.GREEN
            else -> ScoreColor.RED
        }
    }

    /**
     * Entry point for setting the selection from outside; the view model's next state carries the
     * column into renderState, which draws the highlight.
     */
    fun columnSelected(column: SelectedColumn) {
        vm.columnSelected(column)
    }

    private fun scorePercent(value: Double) = "${value.roundToInt()}%"

    companion object {
        private const val ARG_TABLE_VALUES = "tableValues"
        private const val ARG_SCORE_PANEL_VISIBILITY_VALUE = "scorePanelIsVisible"
        private const val ARG_OPENED_FROM = "openedFrom"
        private const val SMALL_UNIT_SIZE = 9f
        /**
         * Highest score, inclusive, that is coloured red.
         */
        private const val RED_SCORE = 39
        /**
         * Highest score, inclusive, that is coloured yellow; anything above is green.
         */
        private const val YELLOW_GREEN_SCORE = 70

        /**
         * A null model is allowed and produces the placeholder table with no scores and a toggle
         * that does nothing.
         */
        fun newInstance(forecastTableModel: ForecastTableModel?, scorePanelIsVisible: Boolean, openedFrom: String) =
            ForecastTableFragment().apply {
                arguments = bundleOf(
                    ARG_TABLE_VALUES to forecastTableModel,
                    ARG_SCORE_PANEL_VISIBILITY_VALUE to scorePanelIsVisible,
                    ARG_OPENED_FROM to openedFrom
                )
            }
    }
}
