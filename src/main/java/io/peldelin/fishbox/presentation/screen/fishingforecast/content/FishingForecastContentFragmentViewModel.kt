/*
 * Holds no data: State and Event are empty classes and the default state is a new State, so
 * nothing is rendered or emitted.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content

import io.peldelin.fishbox.app.core.StatefulViewModel

class FishingForecastContentFragmentViewModel: StatefulViewModel<FishingForecastContentFragmentViewModel.State,
            FishingForecastContentFragmentViewModel.Event>(
    defaultState = State()
) {

    class State

    class Event
}
