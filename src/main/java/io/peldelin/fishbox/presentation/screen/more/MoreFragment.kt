/*
 * Shows the "more" screen, where most rows forward their clicks to MoreFragmentViewModel. The view
 * model answers with Events, which onEvent turns into navigation, a toast or a snackbar, while
 * renderState only toggles the premium row. StatefulFragment supplies binding and the delivery of
 * state and events. The view model and SnackbarHandler are resolved from the fragment's Koin
 * lifecycle scope, and lifecycle callbacks report load, appear and disappear to the view model.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentMoreBinding
import io.peldelin.fishbox.ext.openWebLink
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class MoreFragment :
    StatefulFragment<MoreFragmentViewModel.State, MoreFragmentViewModel.Event, MoreFragmentViewModel, FragmentMoreBinding>(
        R.layout.fragment_more
    ) {

    override val vm by lifecycleScope.viewModel<MoreFragmentViewModel>(this)

    private val snackbarHandler: SnackbarHandler by lifecycleScope.inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.getPremiumConstraint.setOnClickListener {
            vm.premiumFeaturesClicked()
        }
        binding.unitsConstraint.setOnClickListener {
            vm.unitsClicked()
        }
        binding.howToUseConstraint.setOnClickListener {
            vm.howToUseClicked()
        }
        binding.aboutConstraint.setOnClickListener {
            vm.aboutClicked()
        }
        // Unlike the other rows, this one opens its web link straight from the fragment, without a
        // view-model event.
        binding.reviewConstraint.setOnClickListener {
            requireContext().openWebLink(
                "https://play.google.com/store/apps/details?id=com.example.fishbox"
            )
        }
        binding.contactUsConstraint.setOnClickListener {
            vm.contactUsClicked()
        }
        binding.privacyPolicyConstraint.setOnClickListener {
            vm.privacyPolicyClicked()
        }
        binding.termsOfUseConstraint.setOnClickListener {
            vm.termsOfUseClicked()
        }
    }

    override fun renderState(state: MoreFragmentViewModel.State) {
        // The premium row is hidden once the state reports premium, so its click can only fire
        // while isPremium is false.
        binding.getPremiumConstraint.isVisible = !state.isPremium
    }

    override fun onEvent(event: MoreFragmentViewModel.Event) {
        // ShowEmailSendSnackbar and HideEmailSendSnackbar are matched by equality rather than by
        // type, unlike the other branches.
        when (event) {
            is MoreFragmentViewModel.Event.OpenPayWall -> {
                findNavController()
                    .navigate(
                        MoreFragmentDirections.actionGlobalPaywallFragment(
                            transitionFrom = "more - get fishbox premium features"
                        )
                    )
            }
            is MoreFragmentViewModel.Event.OpenUnits -> {
                findNavController()
                    .navigate(R.id.action_moreFragment_to_unitsFragment)
            }
            is MoreFragmentViewModel.Event.OpenHowToUse -> {
                findNavController()
                    .navigate(R.id.action_moreFragment_to_howToUseFragment)
            }
            is MoreFragmentViewModel.Event.OpenPrivacyPolicy -> {
                // Privacy policy and terms of use share one destination and differ only in the
                // ContractInfoType argument.
                findNavController().navigate(
                    MoreFragmentDirections.actionMoreFragmentToContractInfoFragment(
                        ContractInfoType.PRIVACY_POLICY
                    )
                )
            }
            is MoreFragmentViewModel.Event.OpenTermsOfUse -> {
                findNavController().navigate(
                    MoreFragmentDirections.actionMoreFragmentToContractInfoFragment(
                        ContractInfoType.TERMS_OF_USE
                    )
                )
            }
            is MoreFragmentViewModel.Event.NoAppsToSendEmail -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.send_email_app_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is MoreFragmentViewModel.Event.OpenAbout -> {
                findNavController().navigate(MoreFragmentDirections.actionMoreToAbout())
            }
            MoreFragmentViewModel.Event.ShowEmailSendSnackbar -> {
                // The snackbar is created through the injected handler, so the later
                // dismissCurrentSnackbar calls go to that same handler.
                snackbarHandler.createSnackbar(
                    root = binding.root,
                    context = requireContext(),
                    text = getString(R.string.more_contact_us_email_sent)
                )
            }
            MoreFragmentViewModel.Event.HideEmailSendSnackbar -> {
                snackbarHandler.dismissCurrentSnackbar()
            }
        }
    }

    /**
     * moreScreenDidLoad runs on every start, not only the first. The load and appear calls go out
     * before super.onStart, and onStarted only after it.
     */
    override fun onStart() {
        vm.moreScreenDidLoad()
        vm.moreScreenDidAppear()
        super.onStart()
        vm.onStarted()
    }

    /**
     * The disappear call goes out before super.onStop, and the snackbar is dismissed after it so
     * it does not stay up while the screen is stopped.
     */
    override fun onStop() {
        vm.moreScreenDidDisappear()
        super.onStop()
        snackbarHandler.dismissCurrentSnackbar()
    }
}
