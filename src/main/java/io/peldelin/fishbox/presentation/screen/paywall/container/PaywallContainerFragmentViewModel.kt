package io.peldelin.fishbox.presentation.screen.paywall.container

import io.peldelin.fishbox.app.core.StatefulViewModel

/**
 * State and Event have no fields, so the State() passed up is the whole state and is never
 * changed.
 */
class PaywallContainerFragmentViewModel : StatefulViewModel<PaywallContainerFragmentViewModel.State, PaywallContainerFragmentViewModel.Event>(State()) {
    class State
    class Event
}
