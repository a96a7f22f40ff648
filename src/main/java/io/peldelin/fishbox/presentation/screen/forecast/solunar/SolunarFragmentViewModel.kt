/*
 * Holds the solunar screen's state for one forecast day. On creation it loads the moon and sun
 * models and the animated-day flag off the main thread, then publishes them in one state update.
 * The view reports tab clicks and when the content is on screen. The view model answers with state
 * changes and one-shot animation events, each kept to a single firing by flags in State.
 */
package io.peldelin.fishbox.presentation.screen.forecast.solunar

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.forecast.IsAnimatedHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.helper.ForecastDataHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.MoonModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.SunModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dayIndex is stored only in the initial State; later reads go through state.dayIndex, which each
 * copy here carries over unchanged.
 */
class SolunarFragmentViewModel(
    dayIndex: Int,
    private val forecastDataHelper: ForecastDataHelper,
    private val isAnimatedHelper: IsAnimatedHelper
) : StatefulViewModel<SolunarFragmentViewModel.State, SolunarFragmentViewModel.Event>(State(dayIndex = dayIndex)) {

    init {
        load()
    }

    /**
     * Both models and the flag are fetched on the IO dispatcher. The state is published only after
     * switching to Main, so all three values arrive together in a single copy of state.
     */
    private fun load() = viewModelScope.launch(Dispatchers.IO) {
        val moonModel = forecastDataHelper.getMoonModelByDayIndex(state.dayIndex)
        val sunModel = forecastDataHelper.getSunModelByDayIndex(state.dayIndex)

        val isAnimatedDay = isAnimatedHelper.isAnimated(state.dayIndex)

        withContext(Dispatchers.Main) {
            produceState(
                state.copy(
                    moonModel = moonModel,
                    sunModel = sunModel,
                    isAnimatedDay = isAnimatedDay
                )
            )
        }
    }

    /**
     * Toggles moonIsOpened, and only the open-to-closed direction can emit an event. Example: with
     * the default moonIsOpened = true, the first click closes the moon and, if sunModel has
     * loaded, emits AnimateSun.
     */
    fun onTabClicked() {
        if (state.moonIsOpened) {
            produceState(state.copy(moonIsOpened = false))

            // The sun animation fires only once, on the first close after load has finished. The
            // flag is set before the event, so later clicks skip it.
            if (!state.sunIsAnimated && state.sunModel != null) {
                produceState(state.copy(sunIsAnimated = true))
                // state already holds the copy made just above, so it carries the sunModel and
                // isAnimatedDay that load delivered.
                produceEvent(Event.AnimateSun(state.isAnimatedDay, state.sunModel))
            }
        } else {
            produceState(state.copy(moonIsOpened = true))
        }
    }

    /**
     * A call made before load has delivered moonModel does nothing and leaves moonIsAnimated
     * false, so a later call can still fire.
     */
    fun solunarIsOnScreen() {
        // The moon animation fires only once, on the first call after load has finished.
        if (!state.moonIsAnimated && state.moonModel != null) {
            produceState(state.copy(moonIsAnimated = true))
            produceEvent(Event.AnimateMoon(state.isAnimatedDay, state.moonModel))
        }
    }

    data class State(
        val dayIndex: Int,
        val moonModel: MoonModel? = null,
        val sunModel: SunModel? = null,
        val isAnimatedDay: Boolean = false,
        val moonIsOpened: Boolean = true,
        val moonIsAnimated: Boolean = false,
        val sunIsAnimated: Boolean = false
    )

    /**
     * Each event carries the isAnimatedDay value read in load, together with the model to animate.
     */
    sealed class Event {
        data class AnimateMoon(val isAnimatedDay: Boolean, val moonModel: MoonModel?) : Event()
        data class AnimateSun(val isAnimatedDay: Boolean, val sunModel: SunModel?) : Event()
    }
}
