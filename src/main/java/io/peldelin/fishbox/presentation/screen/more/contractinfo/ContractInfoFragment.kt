/*
 * Shows either the privacy policy or the terms of use as a scrolling list, chosen by the
 * navigation argument. On view creation it sets the toolbar title and builds a ContractAdapter
 * from the matching injected data factory and the shared converter. The view model only relays the
 * toolbar's back tap as a CloseScreen event, and onEvent turns that event into navigateUp. There
 * is no state to render.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentContractInfoBinding
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractDataToSpannableConverter
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory.PrivacyPolicyDataFactory
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory.TermsOfUseDataFactory
import io.peldelin.fishbox.presentation.screen.more.contractinfo.recyclerview.ContractAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class ContractInfoFragment :
    StatefulFragment<ContractInfoViewModel.State, ContractInfoViewModel.Event, ContractInfoViewModel, FragmentContractInfoBinding>(
        R.layout.fragment_contract_info
    ) {
    override val vm: ContractInfoViewModel by lifecycleScope.viewModel(this)

    private val args: ContractInfoFragmentArgs by navArgs()
    /**
     * This is resolved on first use in onViewCreated. When the argument was never passed,
     * fromBundle falls back to PRIVACY_POLICY.
     */
    private val typeToShow: ContractInfoType by lazy { args.contentToShow }
    private val factoryPrivacyPolicy: PrivacyPolicyDataFactory by inject()
    private val factoryTermsOfUse: TermsOfUseDataFactory by inject()
    private val converter: ContractDataToSpannableConverter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back navigation goes through the view model instead of the nav controller, so it
            // reaches the fragment again as an event in onEvent.
            toolBar.setNavigationOnClickListener { vm.closeScreenClicked() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())


            // Each ContractInfoType needs its own branch here. A value without one would leave the
            // toolbar title and the adapter unset, and the list would show nothing.
            when (typeToShow) {
                ContractInfoType.PRIVACY_POLICY -> {
                    toolBar.title = requireContext().getString(R.string.more_privacy_policy_title)
                    recyclerView.adapter = ContractAdapter(factoryPrivacyPolicy.getData(), converter)
                }
                ContractInfoType.TERMS_OF_USE -> {
                    toolBar.title = requireContext().getString(R.string.more_terms_of_use_title)
                    recyclerView.adapter = ContractAdapter(factoryTermsOfUse.getData(), converter)
                }
            }
        }
    }

    /**
     * This is empty because State carries no data.
     */
    override fun renderState(state: ContractInfoViewModel.State) {}

    override fun onEvent(event: ContractInfoViewModel.Event) {
        when (event) {
            ContractInfoViewModel.Event.CloseScreen -> findNavController().navigateUp()
        }
    }
}
