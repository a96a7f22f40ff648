package io.peldelin.fishbox.presentation.screen.paywall.container

import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetPaywallTypeConfigGateway
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage

/**
 * State and Event have no fields, so the State() passed up is the whole state and is never
 * changed. The paywall type comes from remote config and is stored for analytics.
 */
class PaywallContainerFragmentViewModel(
    getPaywallTypeConfigGateway: GetPaywallTypeConfigGateway,
    experimentTrialStorage: AbExperimentTrialStorage
) : StatefulViewModel<PaywallContainerFragmentViewModel.State, PaywallContainerFragmentViewModel.Event>(State()) {
    val paywallType = getPaywallTypeConfigGateway.execute()

    init {
        launch { experimentTrialStorage.putPaywallType(paywallType) }
    }

    class State
    class Event
}
