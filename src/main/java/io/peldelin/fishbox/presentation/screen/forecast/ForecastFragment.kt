/*
 * Shows one forecast day as a scrolling page made of child fragments: weather, solunar, bites and
 * hourly weather always, plus tides, waves, a diagram and a forecast table when state or events
 * call for them. The view model drives the page. renderState adds children once and switches
 * between the premium and non-premium cards, and onEvent turns one-off events into calls on
 * callback properties that the parent assigns. Listeners set in onViewCreated send touches and
 * clicks to the view model, and scroll offsets and info clicks to the parent. The diagram and
 * table both report column picks to vm.columnSelected, and renderState sends state.column back
 * into both.
 */
package io.peldelin.fishbox.presentation.screen.forecast

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentForecastBinding
import io.peldelin.fishbox.presentation.screen.forecast.briefdescription.ForecastBitesFragment
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.ForecastTableModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SelectedColumn
import io.peldelin.fishbox.presentation.screen.forecast.forecastdiagram.DiagramFragment
import io.peldelin.fishbox.presentation.screen.forecast.forecasttable.ForecastTableFragment
import io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.HourlyWeatherFragment
import io.peldelin.fishbox.presentation.screen.forecast.solunar.SolunarFragment
import io.peldelin.fishbox.presentation.screen.forecast.tides.ForecastTidesFragment
import io.peldelin.fishbox.presentation.screen.forecast.wave.ForecastWaveFragment
import io.peldelin.fishbox.presentation.screen.forecast.weatherforecast.WeatherForecastFragment
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

// Fragment where the forecast for a single day is displayed
class ForecastFragment :
    StatefulFragment<
            ForecastFragmentViewModel.State,
            ForecastFragmentViewModel.Event,
            ForecastFragmentViewModel, FragmentForecastBinding>(
        R.layout.fragment_forecast
    ) {

    /**
     * Argument keys, and the tip fade length in milliseconds used by showAnimateTip.
     */
    companion object {
        private const val ARG_DAY_INDEX = "dayIndex"
        private const val ARG_LAST_DAY_INDEX = "lastDayIndex"
        private const val TIP_DURATION = 300L
        /**
         * Puts both indices in the arguments bundle. The view model parameters and onViewCreated
         * read the day index from there, and later code unwraps it with !!, so pages must be built
         * through this method.
         */
        fun newInstance(
            dayIndex: Int,
            lastDayIndex: Int,
        ): ForecastFragment {
            val fragment = ForecastFragment()
            fragment.arguments = bundleOf(
                ARG_DAY_INDEX to dayIndex,
                ARG_LAST_DAY_INDEX to lastDayIndex
            )
            return fragment
        }
    }

    /**
     * getInt on an existing bundle gives 0 for a missing key, so the view model gets null only
     * when the fragment has no arguments at all.
     */
    override val vm: ForecastFragmentViewModel by lifecycleScope.viewModel(
        this,
        parameters = { parametersOf(arguments?.getInt(ARG_DAY_INDEX)) })
    private var dayIndex: Int? = null
    private var lastDayIndex: Int? = null
    /**
     * Stays null until a CreateDiagram event arrives, so columnSelected and animateDiagram do
     * nothing before then.
     */
    private var diagramFragment: DiagramFragment? = null
    private var fishingForecastTableFragment: ForecastTableFragment? = null
    private var hourlyWeatherFragment: HourlyWeatherFragment? = null

    /**
     * The parent assigns these hooks. Until it does, the defaults silently drop every call.
     */
    var scrollValueChanged: (Int) -> Unit = {}
    var infoClicked: () -> Unit = {}
    var fishingForecastOpenedWith: (column: SelectedColumn, dayIndex: Int) -> Unit =
        { _, _ -> }
    var lastFragmentStarts: () -> Unit = {}
    var hideProgressBar: () -> Unit = {}
    var hideAllTips: () -> Unit = {}
    var openPaywall: (InitialContent, String) -> Unit = { _, _ -> }

    /**
     * The binding must exist before this runs, because every listener below reads views through
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dayIndex = arguments?.getInt(ARG_DAY_INDEX)
        lastDayIndex = arguments?.getInt(ARG_LAST_DAY_INDEX)

        // These four children depend only on the day index, so they are created on every view
        // creation rather than waiting for state.
        val briefDescriptionFragment = ForecastBitesFragment.newInstance(dayIndex!!)
        val solunarFragment = SolunarFragment.newInstance(dayIndex!!)
        hourlyWeatherFragment = HourlyWeatherFragment.newInstance(dayIndex!!)
        val weatherForecastFragment = WeatherForecastFragment.newInstance(dayIndex!!)
        // replace swaps out whatever fragment already sits in each container, so a recreated view
        // does not stack a second copy.
        childFragmentManager.beginTransaction().replace(
            R.id.weatherContainerFragment,
            weatherForecastFragment
        ).replace(
            R.id.containerFragmentSolunar,
            solunarFragment
        ).replace(
            R.id.fragmentContainerBriefDescription,
            briefDescriptionFragment
        ).replace(
            R.id.containerFragmentHourlyWeather,
            hourlyWeatherFragment!!
        ).commit()

        // nestedScrollView is nullable in the binding, so when it is absent no scroll handling,
        // tip-on-touch hiding or setNewScroll takes effect.
        binding.nestedScrollView?.setOnScrollChangeListener { scrollView, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY) {
                scrollValueChanged(scrollY)
                // The child transaction is committed asynchronously, so isAdded guards calls that
                // come before the hourly fragment is attached.
                if (hourlyWeatherFragment != null && hourlyWeatherFragment!!.isAdded) {
                    hourlyWeatherFragment!!.hideBigPanelVerticalScrolling()
                }
            }
            // Start Solunar animation
            if (scrollY > binding.fishingForecastCardView.height + binding.weather.height)
                solunarFragment.solunarIsOnScreen()
            // Start scroll hourly weather
            if (scrollY > 0) {
                if (hourlyWeatherFragment != null && hourlyWeatherFragment!!.isAdded) {
                    hourlyWeatherFragment!!.scrollHourlyWeather()
                }
            }
        }
        // Hide tip with first touch
        binding.nestedScrollView?.setOnTouchListener { _v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    vm.hideTip()
                }
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
            // the tip hides.
            return@setOnTouchListener false
        }
        binding.fishingForecastFrame.setOnTouchListener { _, event ->
            when (event.action) {
                // The same touch rule applies over the forecast frame.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> vm.hideTip()
            }
            return@setOnTouchListener false
        }
        // Hide tip on click on the tip or its ok button
        binding.tipContainer.setOnClickListener {
            vm.hideTip()
        }
        binding.tipOkButton.setOnClickListener {
            vm.hideTip()
        }
        // Get info sheet
        // For premium users
        binding.infoLabel.setOnClickListener {
            infoClicked()
        }
        binding.info.setOnClickListener {
            infoClicked()
        }
        // For other users
        binding.infoLabelNotVip.setOnClickListener {
            infoClicked()
        }
        binding.infoNotVip.setOnClickListener {
            infoClicked()
        }

        // The locked cards for non-premium users only tell the view model which feature was
        // tapped. Any paywall or error that follows comes back through onEvent.
        binding.fishingForecastNotVipClickable.setOnClickListener {
            vm.unlockFishingForecastClicked()
        }
        binding.hourlyWeatherNotVip.setOnClickListener {
            vm.unlockHourlyWeatherClicked()
        }
        binding.wavesNotVip.setOnClickListener {
            vm.unlockWavesClicked()
        }
        binding.tidesNotVip.setOnClickListener {
            vm.unlockTidesClicked()
        }

        // The diagram is not built here. The view model answers with a CreateDiagram event
        // carrying the clickability flag.
        vm.checkDiagramClickability()
    }

    override fun onStart() {
        super.onStart()
        // Only the page whose index equals lastDayIndex starts diagram animation and hides the
        // parent's progress bar. Two null indices also compare equal.
        if (dayIndex == lastDayIndex) {
            vm.animateDiagrams()
            hideProgressBar()
        }
    }

    override fun onPause() {
        super.onPause()
        // The bottom panel and the tip are closed whenever the page leaves the foreground.
        hourlyWeatherFragment!!.hideBigPanelVerticalScrolling()
        vm.hideTip()
    }

    fun setNewScroll(scroll: Int) {
        binding.nestedScrollView?.scrollTo(0, scroll)
    }

    override fun renderState(state: ForecastFragmentViewModel.State) {
        // The table is added once: createForecastTableFragment sets forecastTableIsAdded through
        // the view model, so a later render skips it.
        if (!state.forecastTableIsAdded && state.forecastTableModel != null)
            createForecastTableFragment(state.forecastTableModel)
        // A null flag means visibility is not yet known, so nothing is added. A false flag adds
        // nothing but hides the cards below.
        if (state.tidesIsVisible != null)
            createTidesFragmentByCondition(state.tidesIsVisible)
        if (state.wavesIsVisible != null)
            createWavesFragmentByCondition(state.wavesIsVisible)
        state.column?.let { columnSelected(it) }
        // Hide tip
        binding.tipContainer.isVisible = !state.tipIsShown
        showAnimateTip(!state.tipIsShown)

        // For premium users
        binding.fishingForecastCardView.isVisible = state.isPremium
        // For other users
        binding.fishingForecastNotVip.isVisible = !state.isPremium

        binding.hourlyWeatherCardView.isVisible = state.isPremium
        binding.hourlyWeatherNotVip.isVisible = !state.isPremium

        // A card shows only for a day that has its data, premium status choosing its form.
        binding.waves.isVisible = state.isPremium && state.wavesIsVisible == true
        // A false or null wavesIsVisible hides both forms.
        binding.wavesNotVip.isVisible = !state.isPremium && state.wavesIsVisible == true

        // Tides follows the same rule as waves.
        binding.tides.isVisible = state.isPremium && state.tidesIsVisible == true
        binding.tidesNotVip.isVisible = !state.isPremium && state.tidesIsVisible == true
    }

    /**
     * Events are handled once, unlike state. Each branch forwards to a parent callback or a child
     * action.
     */
    override fun onEvent(event: ForecastFragmentViewModel.Event) {
        if (event is ForecastFragmentViewModel.Event.OpenPaywall) {
            openPaywall(event.initialContent, event.transitionFrom)
        } else if (event == ForecastFragmentViewModel.Event.ShowBillingExceptionMessage) {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_connect_to_billing),
                Toast.LENGTH_SHORT
            ).show()
        } else if (event == ForecastFragmentViewModel.Event.AnimateDiagrams) {
            lastFragmentStarts()
        } else if (event == ForecastFragmentViewModel.Event.HideTipForAllDays) {
            hideAllTips()
        } else if (event is ForecastFragmentViewModel.Event.CreateDiagram) {
            createDiagramFragment(event.isClickable)
        } else if (event is ForecastFragmentViewModel.Event.OpenFishingForecast) {
            // The day index is attached so the parent knows which page opened the forecast.
            fishingForecastOpenedWith(event.column, dayIndex!!)
        }
    }

    /**
     * Nothing is forwarded until the diagram is attached, even if the table already exists, so
     * both views receive the column together.
     */
    private fun columnSelected(column: SelectedColumn) {
        diagramFragment?.let {
            if (it.isAdded) {
                fishingForecastTableFragment?.columnSelected(column)
                diagramFragment?.columnSelected(column)
            }
        }
    }


    /**
     * Animates only toward alpha 1 without first setting a start value. If the container is
     * already opaque, no fade is visible.
     */
    private fun showAnimateTip(shouldShow: Boolean) {
        if (shouldShow) {
            binding.tipContainer.animate()
                .alpha(1f)
                .setDuration(
                    TIP_DURATION
                )
        }
    }

    /**
     * The parent calls this, and it does nothing until a diagram has been created.
     */
    fun animateDiagram() {
        diagramFragment?.animateDiagram()
    }

    /**
     * Changes only the view, not the view model state, so the next renderState sets visibility
     * again from tipIsShown.
     */
    fun hideTip() {
        binding.tipContainer.isVisible = false
    }


    private fun createTidesFragmentByCondition(isTidesVisible: Boolean?) {
        // Added once: a later render keeps the card, its highlights and its chart.
        if (isTidesVisible == true && childFragmentManager.findFragmentById(R.id.containerFragmentTides) == null) {
            val forecastTidesFragment =
                ForecastTidesFragment.newInstance(dayIndex!!)
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFragmentTides,
                    forecastTidesFragment
                ).commit()
        }
    }

    /**
     * Waves are added once, the same way as tides, and the lookup by container prevents a
     * duplicate.
     */
    private fun createWavesFragmentByCondition(isWavesVisible: Boolean?) {
        if (isWavesVisible == true && childFragmentManager.findFragmentById(R.id.containerFragmentWaves) == null) {
            val forecastWaveFragment =
                ForecastWaveFragment.newInstance(dayIndex!!)
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFragmentWaves,
                    forecastWaveFragment
                ).commit()
        }
    }

    /**
     * Each CreateDiagram event builds a new diagram that replaces the previous one. The callback
     * is assigned before commit so picks reach the view model from the start.
     * commitAllowingStateLoss avoids an exception when the event arrives after state is saved.
     */
    private fun createDiagramFragment(isClickable: Boolean) {
        diagramFragment =
            DiagramFragment.newInstance(
                dayIndex!!,
                isClickable
            )
        diagramFragment!!.selectedColumnChanged = vm::columnSelected
        childFragmentManager.beginTransaction()
            .replace(
                R.id.containerFragmentDiagram,
                diagramFragment!!
            ).commitAllowingStateLoss()
    }

    /**
     * Built from the state's model. After commit, the view model is told immediately, so the next
     * render does not build a second table.
     */
    private fun createForecastTableFragment(forecastTableModel: ForecastTableModel) {
        fishingForecastTableFragment =
            ForecastTableFragment.newInstance(
                forecastTableModel,
                false,
                "weather"
            )
        fishingForecastTableFragment!!.selectedColumnChanged = vm::columnSelected
        childFragmentManager.beginTransaction()
            .replace(
                R.id.containerFragmentForecastTable,
                fishingForecastTableFragment!!
            ).commit()
        vm.forecastTableIsAdded()
    }

    /**
     * The view model handles the error, and the toast appears in onEvent when
     * ShowBillingExceptionMessage arrives.
     */
    fun showBillingErrorMessage() {
        vm.showBillingErrorMessage()
    }
}
