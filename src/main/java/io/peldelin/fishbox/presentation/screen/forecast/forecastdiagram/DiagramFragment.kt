/*
 * Shows one day's forecast diagram and reacts to its view model through two channels: one-off
 * events and rendered state. ShowDiagram events load the four period scores into the diagram view,
 * and ShowDiagramPercents events fade in its percent labels. State carries the selected column,
 * which is highlighted only when the fragment was created as clickable. Column taps leave through
 * the selectedColumnChanged callback; the host feeds a selection back through columnSelected and
 * starts the animation with animateDiagram.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.animation.LinearInterpolator
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentDiagramBinding
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Score
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.roundToInt

class DiagramFragment : StatefulFragment<DiagramFragmentViewModel.State,
    DiagramFragmentViewModel.Event,
    DiagramFragmentViewModel,
    FragmentDiagramBinding>(
    R.layout.fragment_diagram
) {

    companion object {
        /**
         * Fade length in milliseconds for the percent labels.
         */
        private const val PERCENT_DURATION: Long = 100
        private const val ARG_DAY_INDEX = "dayIndex"
        private const val ARG_IS_CLICKABLE = "isClickable"
        private const val ALPHA_START = 0
        private const val ALPHA_END = 255

        /**
         * Values travel in the arguments bundle, so they survive fragment recreation; dayIndex
         * reaches the view model through the parameters built below.
         */
        fun newInstance(dayIndex: Int, isClickable: Boolean): DiagramFragment {
            val fragment = DiagramFragment()
            val args = Bundle()
            args.putInt(ARG_DAY_INDEX, dayIndex)
            args.putBoolean(ARG_IS_CLICKABLE, isClickable)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The view model belongs to this fragment's Koin scope and receives the day index from the
     * arguments as its injection parameter.
     */
    override val vm: DiagramFragmentViewModel by lifecycleScope.viewModel(this) {
        parametersOf(arguments?.getInt(ARG_DAY_INDEX))
    }

    /**
     * Stays false until onViewCreated reads it, so renderState highlights nothing before then.
     */
    private var isClickable = false

    /**
     * Set by the host. The default does nothing, so a tap before assignment is dropped, and a tap
     * does not update the view model by itself.
     */
    var selectedColumnChanged: (SelectedColumn) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the arguments that newInstance sets; without them this throws.
        isClickable = arguments?.getBoolean(ARG_IS_CLICKABLE)!!

        binding.run {
            // A non-clickable diagram gets no listeners and, in renderState, no highlight.
            if (isClickable) {
                nightColumn.setOnClickListener {
                    selectedColumnChanged.invoke(SelectedColumn.NIGHT_COLUMN)
                }

                morningColumn.setOnClickListener {
                    selectedColumnChanged.invoke(SelectedColumn.MORNING_COLUMN)
                }

                afternoonColumn.setOnClickListener {
                    selectedColumnChanged.invoke(SelectedColumn.AFTERNOON_COLUMN)
                }

                eveningColumn.setOnClickListener {
                    selectedColumnChanged.invoke(SelectedColumn.EVENING_COLUMN)
                }
            }
        }
    }

    override fun renderState(state: DiagramFragmentViewModel.State) {
        if (isClickable) {
            // A null column leaves the current highlight unchanged.
            state.column?.let {
                selectColumnByCondition(it)
            }
        }
    }

    override fun onEvent(event: DiagramFragmentViewModel.Event) {
        when (event) {
            is DiagramFragmentViewModel.Event.ShowDiagram -> initAndShowDiagram(
                event.isAnimated, event.score
            )
            is DiagramFragmentViewModel.Event.ShowDiagramPercents -> showDiagramPercents(event.isAnimated)
        }
    }

    /**
     * The time format follows the device's 24-hour setting; a null score changes only that format.
     */
    private fun initAndShowDiagram(shouldAnimate: Boolean, score: Score?) {
        binding.fishingForecastDiagram.run {
            setDataFormat(
                DateFormat.is24HourFormat(requireContext())
            )
            score?.let {
                // Posting queues the setters on the UI thread behind work already pending there,
                // such as a first layout.
                post {
                    // Scores are rounded to whole percents, so 72.5 becomes 73 and 72.4 becomes
                    // 72.
                    binding.fishingForecastDiagram.setNightPercent(it.nightScore.roundToInt(), it.nightType)
                    binding.fishingForecastDiagram.setMorningPercent(it.morningScore.roundToInt(), it.morningType)
                    binding.fishingForecastDiagram.setAfternoonPercent(it.afternoonScore.roundToInt(), it.afternoonType)
                    binding.fishingForecastDiagram.setEveningPercent(it.eveningScore.roundToInt(), it.eveningType)
                    binding.fishingForecastDiagram.load(shouldAnimate)
                }

            }
        }
    }

    private fun showDiagramPercents(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            // Alpha climbs linearly from 0 to 255 over 100 ms, about 127 at the midpoint; each
            // step is posted and followed by invalidate to force a redraw.
            ValueAnimator.ofInt(ALPHA_START, ALPHA_END).apply {
                duration = PERCENT_DURATION
                interpolator = LinearInterpolator()
                addUpdateListener {
                    binding.fishingForecastDiagram.post {
                        binding.fishingForecastDiagram.percentPaint.alpha = it.animatedValue as Int
                        binding.fishingForecastDiagram.invalidate()
                    }
                }
            }.start()
        } else {
            // Without animation the labels become fully opaque in one step.
            binding.fishingForecastDiagram.post {
                binding.fishingForecastDiagram.percentPaint.alpha = ALPHA_END
                binding.fishingForecastDiagram.invalidate()
            }
        }
    }

    private fun selectColumnByCondition(selectedColumn: SelectedColumn) {
        when (selectedColumn) {
            SelectedColumn.NIGHT_COLUMN -> binding.fishingForecastDiagram.checkNightColumnPaint()
            SelectedColumn.MORNING_COLUMN -> binding.fishingForecastDiagram.checkMorningColumnPaint()
            SelectedColumn.AFTERNOON_COLUMN -> binding.fishingForecastDiagram.checkAfternoonColumnPaint()
            SelectedColumn.EVENING_COLUMN -> binding.fishingForecastDiagram.checkEveningColumnPaint()
            else -> return
        }
    }

    /**
     * The selection goes into the view model and returns through renderState.
     */
    fun columnSelected(column: SelectedColumn) {
        vm.columnSelected(column)
    }

    /**
     * Asks the view model for both events, diagram first, then percents.
     */
    fun animateDiagram() {
        vm.showDiagram()
        vm.showDiagramPercents()
    }
}
