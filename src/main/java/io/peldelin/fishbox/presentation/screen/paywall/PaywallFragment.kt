/*
 * Shows a subscription paywall: a looping pager of content pages, three plan cards, a continue
 * button and legal links, all driven by a view model through renderState and onEvent.
 * onViewCreated wires the click listeners to view model calls and loads a JS-derived configuration
 * on the main thread, passing the result, or null on failure, to the view model. It also builds
 * the pager with a copy page at each end and starts or stops content animation as the user
 * scrolls. renderState maps the view model's content position onto the padded pager index and the
 * indicator drawable, checks the selected plan card, and swaps the progress spinner for the
 * content while loading. Lifecycle hooks report screen load, appear and disappear to the view
 * model around the super calls.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigValues
import io.peldelin.fishbox.databinding.FragmentPaywallBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import io.peldelin.fishbox.presentation.screen.paywall.configuration.JsFunctionProcessor
import io.peldelin.fishbox.presentation.screen.paywall.container.PaywallContainerFragmentDirections
import io.peldelin.fishbox.presentation.screen.paywall.content.ContentDataFactory
import io.peldelin.fishbox.presentation.screen.paywall.content.PaywallContentFragment
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallSubViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class PaywallFragment :
    StatefulFragment<PaywallFragmentViewModel.State, PaywallFragmentViewModel.Event, PaywallFragmentViewModel, FragmentPaywallBinding>(
        R.layout.fragment_paywall
    ) {

    private val args: PaywallFragmentArgs by navArgs()

    /**
     * The view model is built with the initial content and transition source from the navigation
     * arguments, so those arguments must be present when vm is first read.
     */
    override val vm: PaywallFragmentViewModel by lifecycleScope.viewModel(this) {
        parametersOf(args.initialContent, args.transitionFrom)
    }

    private val contentDataFactory: ContentDataFactory by lifecycleScope.inject()

    /**
     * Number of real content pages, set in onViewCreated before the pager is built; renderState
     * uses it to fold the wrap positions onto indicator indices, so it is 0 until then.
     */
    private var contentSize: Int = 0

    private val saleLabelAnimator: SaleLabelAnimator by lifecycleScope.inject()

    private val subscriptionsCostRenderer: PaywallSubscriptionsCostRenderer by lifecycleScope.inject()

    /**
     * The processor is given the activity, so it can only be resolved while the fragment is
     * attached, because requireActivity throws otherwise.
     */
    private val jsFunctionProcessor: JsFunctionProcessor by lifecycleScope.inject { parametersOf(requireActivity()) }

    /**
     * Jobs launched here run on the main thread, so the view model calls below happen on the UI
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        coroutineScope.launch {
            try {
                vm.jsConfigLoaded(
                    jsFunctionProcessor.getResult(
                        RemoteConfigValues.ConfigPaywallType.PAYWALL_NO_TRIAL.value,
                        emptyString()
                    )
                )
            } catch (ex: Exception) {
                // Any exception from the JS evaluation is reported as null, so the view model gets
                // one jsConfigLoaded call whether or not evaluation succeeds.
                vm.jsConfigLoaded(null)
            }
        }

        // Raised above its siblings so the flare animation draws over the other views.
        binding.flareView.bringToFront()
        binding.flareView.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.paywall_flare)
        )

        // The larger tap area reuses the icon's listener through callOnClick, so closing has a
        // single path to the view model.
        binding.closeClickListener.setOnClickListener {
            binding.closeIconCardView.callOnClick()
        }

        binding.closeIconCardView.setOnClickListener {
            vm.closeClicked()
        }

        binding.continueButton.setOnClickListener {
            vm.continueClicked(requireActivity())
        }

        binding.month1Cart.setOnClickListener {
            vm.subViewTypeSelected(PaywallSubViewType.ONE_MONTH)
        }

        binding.month6Cart.setOnClickListener {
            vm.subViewTypeSelected(PaywallSubViewType.SIX_MONTH)
        }

        binding.month12Cart.setOnClickListener {
            vm.subViewTypeSelected(PaywallSubViewType.ONE_YEAR)
        }

        binding.privacyPolicy.setOnClickListener {
            vm.privacyPolicyClicked()
        }

        binding.termsOfUse.setOnClickListener {
            vm.termsOfUseClicked()
        }

        binding.month1Cart.setFakeValueVisible(false)
        binding.month6Cart.setFakeValueVisible(false)

        // Kept hidden here; renderState shows it once the state is no longer loading.
        binding.content.isVisible = false

        // The content list must be non-empty, since last() and first() below throw on an empty
        // list.
        val content = contentDataFactory.create()
        contentSize = content.size

        // Pages are wrapped with the last and first items so the pager can loop
        val fragments = mutableListOf<Fragment>().apply {
            // With content A, B, C, D the pages become D, A, B, C, D, A: six pages for four items,
            // so real item i sits at pager index i + 1.
            this.add(PaywallContentFragment.newInstance(content.last()))
            this.addAll(content.map { PaywallContentFragment.newInstance(it) })
            this.add(PaywallContentFragment.newInstance(content.first()))
        }

        val adapter = PaywallAdapter(
            list = fragments,
            fm = childFragmentManager,
            lifecycle = lifecycle
        )

        binding.viewPager2.adapter = adapter
        // The callback gets the real page count and the pager so it can handle the wrap pages, and
        // reports user page changes to the view model.
        binding.viewPager2.registerOnPageChangeCallback(
            PaywallContentChangeCallback(
                contentSize,
                binding.viewPager2,
                vm::onUserChangedContent
            )
        )

        (binding.viewPager2.children.firstOrNull { it is RecyclerView } as? RecyclerView)?.let { recyclerView ->
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Idle resumes the content animation and dragging stops it; the settling state
                    // changes neither.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        vm.startContentAnimation()
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        vm.stopAnimation()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
    }

    override fun renderState(state: PaywallFragmentViewModel.State) {
        // Posted so the page change runs after the pager has been laid out.
        binding.viewPager2.post {
            // Offset by the leading wrap page
            val currentContentPosition = state.currentContentPosition + 1

            // Only moves of at most one page animate: from index 1 to 2 scrolls smoothly, while
            // from 4 to 1 jumps at once.
            val smoothScroll =
                Math.abs(binding.viewPager2.currentItem - currentContentPosition) <= 1

            binding.viewPager2.setCurrentItem(currentContentPosition, smoothScroll)
        }

        binding.indicator.setImageResource(
            indicators[
                when (state.currentContentPosition) {
                    // Positions past the real pages fold back: with four items, position 4 shows
                    // indicator 3 and position 5 shows indicator 0, matching the four drawables
                    // below.
                    contentSize -> contentSize - 1
                    contentSize + 1 -> 0
                    else -> state.currentContentPosition
                }
            ]
        )

        // Each card is checked in a posted call, so the check is applied after the card's layout
        // pass.
        binding.month1Cart.post {
            binding.month1Cart.setOptionChecked(state.selectedSubViewType == PaywallSubViewType.ONE_MONTH)
        }
        binding.month6Cart.post {
            binding.month6Cart.setOptionChecked(state.selectedSubViewType == PaywallSubViewType.SIX_MONTH)
        }
        binding.month12Cart.post {
            binding.month12Cart.setOptionChecked(state.selectedSubViewType == PaywallSubViewType.ONE_YEAR)
        }

        // Prices and costs on the cards are filled in from the current state.
        subscriptionsCostRenderer.execute(binding, state)

        binding.progress.isVisible = state.isLoading
        binding.content.isInvisible = state.isLoading

        if (binding.content.isInvisible && !state.isLoading) {
            vm.startContentAnimation()
        }
    }

    override fun onEvent(event: PaywallFragmentViewModel.Event) {
        when (event) {
            PaywallFragmentViewModel.Event.ClosePaywall -> {
                // Closing leaves the paywall by navigating up from this fragment's own controller.
                findNavController().navigateUp()
            }

            PaywallFragmentViewModel.Event.StartSaleAnimation -> {
                saleLabelAnimator.animate(binding.saleLabel)
            }

            PaywallFragmentViewModel.Event.OpenPrivacyPolicy -> {
                // Legal pages are opened through the parent's controller because the directions
                // belong to the container screen; if there is no parent, nothing happens.
                parentFragment?.findNavController()?.navigate(
                    PaywallContainerFragmentDirections.paywallContainerFragmentToContractInfoFragment(
                        ContractInfoType.PRIVACY_POLICY
                    )
                )
            }

            PaywallFragmentViewModel.Event.OpenTermsOfUse -> {
                parentFragment?.findNavController()?.navigate(
                    PaywallContainerFragmentDirections.paywallContainerFragmentToContractInfoFragment(
                        ContractInfoType.TERMS_OF_USE
                    )
                )
            }

            PaywallFragmentViewModel.Event.ShowBillingExceptionMessage -> {
                // A failure to load billing info shows a long toast, while a failure to launch the
                // billing flow below shows a short one.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_load_billing_info_for_paywall),
                    Toast.LENGTH_LONG
                ).show()
            }

            PaywallFragmentViewModel.Event.ShowBillingFlowExceptionMessage -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_launch_billing_flow),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onStart() {
        // Load and appear are reported before super.onStart, and onStarted after it.
        vm.newPremiumScreenDidLoad()
        vm.newPremiumScreenDidAppear()

        super.onStart()
        vm.onStarted()
    }

    override fun onStop() {
        // Disappear is reported before super.onStop, and onStopped after it.
        vm.newPremiumScreenDidDisappear()
        super.onStop()
        vm.onStopped()
    }

    companion object {

        /**
         * Indexed by the folded content position computed in renderState, so valid indices are 0
         * to 3.
         */
        private val indicators = listOf(
            R.drawable.paywall_indicator_1,
            R.drawable.paywall_indicator_2,
            R.drawable.paywall_indicator_3,
            R.drawable.paywall_indicator_4
        )
    }
}
