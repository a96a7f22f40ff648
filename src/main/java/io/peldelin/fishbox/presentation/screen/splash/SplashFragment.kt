/*
 * Splash screen that turns view model events into navigation: OpenMainScreen goes to the map graph
 * and OpenOnBoarding goes to onboarding. The view model decides which route to take, and the
 * screen draws nothing from state.
 */
package io.peldelin.fishbox.presentation.screen.splash

import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentSplashBinding
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class SplashFragment :
    StatefulFragment<SplashFragmentViewModel.State, SplashFragmentViewModel.Event, SplashFragmentViewModel, FragmentSplashBinding>(
        R.layout.fragment_splash
    ) {

    /**
     * Resolved lazily from the Koin scope bound to this fragment's lifecycle, so
     * SplashFragmentModule must declare the view model inside that scope.
     */
    override val vm: SplashFragmentViewModel by lifecycleScope.viewModel(this)


    override fun onEvent(event: SplashFragmentViewModel.Event) {
        when (event) {
            is SplashFragmentViewModel.Event.OpenMainScreen ->
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMapNav())

            is SplashFragmentViewModel.Event.OpenOnBoarding ->
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment())
        }
    }

    /**
     * State carries nothing to show, so rendering does nothing.
     */
    override fun renderState(state: SplashFragmentViewModel.State) = Unit
}
