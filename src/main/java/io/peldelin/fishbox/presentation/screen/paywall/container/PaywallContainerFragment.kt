/*
 * Hosts one of two paywall screens as a child fragment. When the view is created, it reads the
 * paywall type string from the view model and replaces the container's content with the matching
 * fragment, passing its own navigation arguments through. It draws no state and handles no events
 * itself. When it is destroyed, it calls setResultOk before handing teardown to the superclass.
 */
package io.peldelin.fishbox.presentation.screen.paywall.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigValues
import io.peldelin.fishbox.databinding.FragmentPaywallContentBinding
import io.peldelin.fishbox.ext.setResultOk
import io.peldelin.fishbox.presentation.screen.paywall.PaywallFragment
import io.peldelin.fishbox.presentation.screen.paywall.trial.PaywallTrialFragment
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class PaywallContainerFragment :
    StatefulFragment<PaywallContainerFragmentViewModel.State, PaywallContainerFragmentViewModel.Event, PaywallContainerFragmentViewModel, FragmentPaywallContentBinding>(
        R.layout.fragment_paywall_container
    ) {

    private val args: PaywallContainerFragmentArgs by navArgs()

    /**
     * The view model comes from the Koin scope bound to this fragment's lifecycle, and it supplies
     * the paywallType read below.
     */
    override val vm: PaywallContainerFragmentViewModel by lifecycleScope.viewModel(this)

    override fun renderState(state: PaywallContainerFragmentViewModel.State) {}

    override fun onEvent(event: PaywallContainerFragmentViewModel.Event) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.commit {
            // Forwards this fragment's own arguments unchanged, so the child reads the same
            // transitionFrom and initialContent keys. The remote-config type picks the paywall.
            val paywall = when (vm.paywallType) {
                // Only the exact no-trial value selects PaywallFragment; any other string,
                // including an unknown one, falls back to the trial paywall.
                RemoteConfigValues.ConfigPaywallType.PAYWALL_NO_TRIAL.value -> PaywallFragment::class.java
                else -> PaywallTrialFragment::class.java
            }
            replace(R.id.fragmentContainerView, paywall, args.toBundle())
        }
    }

    override fun onDestroy() {
        // An IllegalStateException from setResultOk is only printed, so super.onDestroy below
        // still runs.
        try {
            setResultOk()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
