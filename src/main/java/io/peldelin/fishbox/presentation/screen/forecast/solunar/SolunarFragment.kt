/*
 * Shows sun and moon times for one forecast day, chosen by a day index that is passed in through
 * the fragment arguments and handed to the view model. `renderState` fills the moon text values
 * and decides whether the sun panel or the moon panel is visible. One-off events from the view
 * model load a model into the custom sun or moon view and start its animation. Tab selection and
 * the `solunarIsOnScreen` call go back to the view model, which then emits new state or events.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View

import androidx.core.os.bundleOf

import com.google.android.material.tabs.TabLayout

import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentSolunarBinding
import io.peldelin.fishbox.presentation.forecast.MoonPhasePicker
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.MoonModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class SolunarFragment :
    StatefulFragment<SolunarFragmentViewModel.State, SolunarFragmentViewModel.Event, SolunarFragmentViewModel, FragmentSolunarBinding>(
        R.layout.fragment_solunar
    ) {

    companion object {
        private const val ARG_DAY_INDEX = "dayIndex"
        /**
         * Exclusive bounds on the moonrise hour for the second animation case. A moonrise at hour
         * 14 is above 10 and below 24, so it selects `animateMoonTimePrevious`.
         */
        private const val MOON_SECOND_CASE_START = 10F
        private const val MOON_SECOND_CASE_END = 24F

        /**
         * The index goes into the arguments bundle, not a field, so it is still there when the
         * framework recreates the fragment.
         */
        fun newInstance(dayIndex: Int) =
            SolunarFragment().apply {
                arguments = bundleOf(ARG_DAY_INDEX to dayIndex)
            }
    }

    private val moonPhasePicker: MoonPhasePicker by lifecycleScope.inject()
    private val timeSetterHelper: TimeSetterHelper by lifecycleScope.inject()

    /**
     * The day index is read from the arguments and passed as the view model's creation parameter.
     * If there are no arguments, null is passed.
     */
    override val vm: SolunarFragmentViewModel by lifecycleScope.viewModel(this) {
        parametersOf(arguments?.getInt(ARG_DAY_INDEX))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a new selection calls the view model, and it does so whichever tab was picked. The
        // view model then flips `moonIsOpened`, and `renderState` swaps the panels.
        binding.solunarTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vm.onTabClicked()
            }
        })
    }

    /**
     * When `moonModel` is null, all three moon labels are set to null text. Exactly one of
     * `sunView` and `moonConstraint` is visible at a time.
     */
    override fun renderState(state: SolunarFragmentViewModel.State) {
        binding.moonDistanceValue.text = state.moonModel?.moonDistance
        binding.moonAgeValue.text = state.moonModel?.moonAge
        binding.moonLightValue.text = state.moonModel?.moonLight
        binding.sunView.visibility = if (state.moonIsOpened) View.GONE else View.VISIBLE
        binding.moonConstraint.visibility = if (state.moonIsOpened) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: SolunarFragmentViewModel.Event) {
        when (event) {
            is SolunarFragmentViewModel.Event.AnimateMoon -> {
                event.run {
                    initMoonView(isAnimatedDay, moonModel)
                }
            }
            is SolunarFragmentViewModel.Event.AnimateSun -> {
                event.run {
                    initSunView(isAnimatedDay, sunModel)
                }
            }
        }
    }

    /**
     * The view gets its time helper, its 24-hour flag and each present time before the animation
     * is chosen. A field that is null leaves the view's setting for it unchanged.
     */
    private fun initMoonView(shouldAnimate: Boolean, moonModel: MoonModel?) {
        val moonset = moonModel?.moonsetTime
        val moonrise = moonModel?.moonriseTime

        binding.moonView.setTimeSetterHelper(timeSetterHelper)
        binding.moonView.setIs24Format(DateFormat.is24HourFormat(requireContext()))
        moonModel?.moonriseTime?.let { binding.moonView.moonrise(it) }
        moonModel?.moonsetTime?.let { binding.moonView.moonset(it) }
        moonModel?.timeNow?.let { binding.moonView.time(it) }
        // The picker fills both the phase image and the phase text from the model's phase value.
        moonModel?.moonPhase?.let {
            moonPhasePicker.chooseMoonPhase(
                it,
                binding.moonPhaseImage,
                binding.moonPhaseText,
                requireContext()
            )
        }

        // Choose the animation depending on whether the moon sets before it rises
        // or rises late in the day.
        binding.moonView.post {
            // This runs later, from the view's message queue, and expects both moonset and
            // moonrise to be set. The branches are checked in order. With moonrise at 14 and
            // moonset at 3, the first branch wins even though 14 is also in the second range.
            when {
                moonset!!.hours < moonrise!!.hours -> binding.moonView.animateMoonTimeMoonsetFirst(
                    shouldAnimate
                )
                moonrise.hours > MOON_SECOND_CASE_START && moonrise.hours < MOON_SECOND_CASE_END -> binding.moonView.animateMoonTimePrevious(
                    shouldAnimate
                )
                else -> {
                    binding.moonView.animateMoonTime(shouldAnimate)
                }
            }
            // The animate flag is passed to the view after the animation method has been picked.
            binding.moonView.shouldAnimate(shouldAnimate)
        }
    }

    /**
     * Every `sunModel` field is forwarded only when the model is present. `animateSunTime` is
     * always called afterwards, even with no model, and the animate flag is set last.
     */
    private fun initSunView(shouldAnimate: Boolean, sunModel: SunModel?) {
        binding.sunView.setTimeSetterHelper(timeSetterHelper)
        binding.sunView.setIs24Format(DateFormat.is24HourFormat(requireContext()))
        sunModel?.let { binding.sunView.dawnTime(it.dawnTime) }
        sunModel?.let { binding.sunView.sunriseTime(it.sunriseTime) }
        sunModel?.let { binding.sunView.sunsetTime(it.sunsetTime) }
        sunModel?.let { binding.sunView.duskTime(it.duskTime) }
        sunModel?.let { binding.sunView.nighNoonTime(it.nighNoonTime) }
        sunModel?.let { binding.sunView.midnightTime(it.midnightTime) }
        sunModel?.let { binding.sunView.timeNow(it.timeNow) }
        sunModel?.let { binding.sunView.dayTime(it.dayTime) }
        sunModel?.let { binding.sunView.nightTime(it.nightTime) }

        binding.sunView.animateSunTime()
        binding.sunView.shouldAnimate(shouldAnimate)
    }

    /**
     * Lets the host tell the view model that this screen is now showing. Any resulting event
     * reaches `onEvent`.
     */
    fun solunarIsOnScreen(){
        vm.solunarIsOnScreen()
    }
}
