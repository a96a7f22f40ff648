/*
 * The bites fragment's view model starts from an empty State. Its State and Event classes carry no
 * data, so the fragment renders only from its arguments.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content.bites

import io.peldelin.fishbox.app.core.StatefulViewModel

class FishingForecastBitesFragmentViewModel() :
    StatefulViewModel<
            FishingForecastBitesFragmentViewModel.State,
            FishingForecastBitesFragmentViewModel.Event
            >(State()) {

    class State

    class Event
}
