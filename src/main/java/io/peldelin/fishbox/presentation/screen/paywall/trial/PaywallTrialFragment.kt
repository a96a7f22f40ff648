/*
 * Runs the trial variant of the paywall screen. Taps on its views go to a Koin-scoped view model.
 * Each emitted State is drawn by renderState onto the option cards, the trial switch, the buttons
 * and a looping content pager, and each one-off Event is handled by onEvent: navigation, toasts,
 * the sale label animation or evaluating the remote JS config. The pager holds contentSize + 2
 * pages, so a pager index is always the view model's content position plus one. onStart and onStop
 * report when the screen appears and disappears, and the coroutine scope used for JS work stays
 * alive until onDestroy.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigValues
import io.peldelin.fishbox.databinding.FragmentPaywallTrialBinding
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import io.peldelin.fishbox.presentation.screen.paywall.PaywallAdapter
import io.peldelin.fishbox.presentation.screen.paywall.PaywallContentChangeCallback
import io.peldelin.fishbox.presentation.screen.paywall.SaleLabelAnimator
import io.peldelin.fishbox.presentation.screen.paywall.configuration.JsFunctionProcessor
import io.peldelin.fishbox.presentation.screen.paywall.container.PaywallContainerFragmentDirections
import io.peldelin.fishbox.presentation.screen.paywall.content.ContentDataFactory
import io.peldelin.fishbox.presentation.screen.paywall.content.PaywallContentFragment
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallTrialSubViewType

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf

class PaywallTrialFragment :
    StatefulFragment<
            PaywallTrialFragmentViewModel.State,
            PaywallTrialFragmentViewModel.Event,
            PaywallTrialFragmentViewModel,
            FragmentPaywallTrialBinding>(R.layout.fragment_paywall_trial) {

    /**
     * Its initialContent and transitionFrom are passed to the view model as construction
     * parameters.
     */
    private val args by navArgs<PaywallTrialFragmentArgs>()

    /**
     * The view model is resolved on first access from the fragment's Koin lifecycle scope, so the
     * navigation arguments must already be attached.
     */
    override val vm by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.getViewModel<PaywallTrialFragmentViewModel>(this) {
            parametersOf(
                args.initialContent, args.transitionFrom
            )
        }
    }

    /**
     * Holds the number of real cards and is set in onViewCreated. renderState uses it to map the
     * two wrap-around pages back to real indicator slots.
     */
    private var contentSize: Int = 0
    private val contentDataFactory: ContentDataFactory by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<ContentDataFactory>()
    }
    private val saleLabelAnimator: SaleLabelAnimator by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<SaleLabelAnimator>()
    }
    private val subscriptionsCostRenderer: PaywallTrialSubscriptionsCostRenderer by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<PaywallTrialSubscriptionsCostRenderer>()
    }
    private val jsFunctionProcessor: JsFunctionProcessor by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.get<JsFunctionProcessor> {
            parametersOf(requireActivity())
        }
    }
    /**
     * Used as both the top and bottom padding of the trial frame, whether the switch is on or off.
     */
    private var defaultTrialPadding: Int = 0
    /**
     * The original end padding is read once, on the first render. Because of this, the checked
     * state adds its extra to this base value instead of growing the padding on every render.
     */
    private val trialFramePaddingEnd by lazy { binding.frame.paddingEnd }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flareView.bringToFront()
        binding.flareView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.paywall_flare))

        // The larger close touch area forwards to the close icon, so both use the single
        // closeClicked handler.
        binding.closeClickListener.setOnClickListener {
            binding.closeIconCardView.callOnClick()
        }
        // The checked value is ignored; the view model toggles its own trial flag and the new
        // value comes back through renderState.
        binding.trialSwitch.setOnCheckedChangeListener { _, _ ->
            vm.trialSwitcherClicked()
        }
        binding.closeIconCardView.setOnClickListener { vm.closeClicked() }
        binding.continueButton.setOnClickListener { vm.continueClicked(requireActivity()) }
        binding.month1Cart.setOnClickListener { vm.subViewTypeSelected(PaywallTrialSubViewType.ONE_MONTH) }
        binding.month12Cart.setOnClickListener { vm.subViewTypeSelected(PaywallTrialSubViewType.ONE_YEAR) }
        binding.privacyPolicy.setOnClickListener { vm.privacyPolicyClicked() }
        binding.termsOfUse.setOnClickListener { vm.termsOfUseClicked() }
        binding.month1Cart.setFakeValueVisible(false)

        // The content stays hidden until the first render sets its visibility from the loading
        // flag.
        binding.content.visibility = View.GONE
        val cards = contentDataFactory.create()
        // With four cards the pages are [c4, c1, c2, c3, c4, c1]. create() must return at least
        // one card, because last() and first() throw on an empty list.
        contentSize = cards.size

        // The pages are wrapped with copies of the last and first cards so the pager can loop.
        val contentFragmentList = listOf(
            PaywallContentFragment.newInstance(cards.last())
        ) + cards.map(PaywallContentFragment.Companion::newInstance) +
                listOf(PaywallContentFragment.newInstance(cards.first()))

        val adapter = PaywallAdapter(
            contentFragmentList,
            childFragmentManager,
            lifecycle
        )
        binding.viewPager2.adapter = adapter

        // The callback receives the real card count and the pager, and reports content changes to
        // the view model.
        binding.viewPager2.registerOnPageChangeCallback(
            PaywallContentChangeCallback(
                contentSize,
                binding.viewPager2,
                vm::onUserChangedContent
            )
        )

        // The internal RecyclerView child of ViewPager2 is searched for so that scroll states can
        // be observed. A drag stops the automatic content animation and returning to idle restarts
        // it.
        binding.viewPager2.children.firstOrNull { it is RecyclerView }
            ?.let {
                it as RecyclerView
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> vm.startContentAnimation()
                            RecyclerView.SCROLL_STATE_DRAGGING -> vm.stopAnimation()
                        }
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
            }
    }

    /**
     * Indicator example with four cards: positions 0 to 3 map to indicators 0 to 3, position 4
     * (the copy of the last card) maps to index 3, and position 5 (the copy of the first card)
     * maps to index 0.
     */
    override fun renderState(state: PaywallTrialFragmentViewModel.State) {
        with(binding) {
            changeCardPaddingEndByCondition(state.isTrialTurnOn, frame)
            // The page change is posted to run after the pending layout. Adding one skips the
            // leading copy page. Smooth scrolling is used only for a neighbouring page: going from
            // index 4 to index 1 jumps instantly instead of animating across the pages.
            viewPager2.post {
                val currentContentId = state.currentContentPosition.inc()
                viewPager2.setCurrentItem(currentContentId, abs(viewPager2.currentItem - currentContentId) <= 1)

            }
            // Positions of the wrap-around copies map to the indicator of the card they duplicate.
            indicator.setImageResource(
                indicators[state.currentContentPosition.takeIf { it != contentSize }
                    ?.takeIf { it != contentSize.inc() }
                    ?: if (state.currentContentPosition == contentSize) contentSize.dec() else 0]
            )

            // Like the pager update, checking the option cards is deferred to the view's message
            // queue.
            month1Cart.post {
                month1Cart.setOptionChecked(state.selectedSubViewType == PaywallTrialSubViewType.ONE_MONTH)
            }

            month12Cart.post {
                month12Cart.setOptionChecked(state.selectedSubViewType == PaywallTrialSubViewType.ONE_YEAR)
            }

            binding.cartTrialTitle.setTextColor(requireContext().getColor(if (state.isTrialTurnOn) R.color.txtTitle else R.color.txtSecondary))
            binding.cartTrialTitle.text =
                requireContext().getString(if (state.isTrialTurnOn) R.string.paywall_trial_switcher_label_active else R.string.paywall_trial_switcher_label_default)
            // The trial applies only when the yearly option is selected and the switch is on. This
            // flag chooses the button label and which bottom note is shown.
            val isTrialEnabled =
                state.selectedSubViewType == PaywallTrialSubViewType.ONE_YEAR && state.isTrialTurnOn
            binding.continueButton.text =
                requireContext().getString(if (isTrialEnabled) R.string.paywall_trial_button else R.string.paywall_button_continue)
            // INVISIBLE keeps the secured note's space in the layout, while the no-payment note
            // uses GONE and frees its space.
            binding.textBottomSecured.visibility = if (isTrialEnabled) View.INVISIBLE else View.VISIBLE
            binding.textBottomNoPayment.visibility =
                if (isTrialEnabled) View.VISIBLE else View.GONE
            // The cost renderer receives the whole binding along with the state and fills in the
            // price views itself.
            subscriptionsCostRenderer.execute(this, state)

            // While loading, the spinner shows and the content becomes INVISIBLE, so the layout
            // keeps its size.
            binding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.content.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
            if (binding.content.visibility == View.INVISIBLE && !state.isLoading) {
                vm.startContentAnimation()
            }
        }
    }

    /**
     * Each event arrives once from the view model and is not replayed by renderState.
     */
    override fun onEvent(event: PaywallTrialFragmentViewModel.Event) {
        when (event) {
            PaywallTrialFragmentViewModel.Event.ClosePaywall -> findNavController().navigateUp()
            PaywallTrialFragmentViewModel.Event.StartSaleAnimation ->
                saleLabelAnimator.animate(binding.saleLabel)

            PaywallTrialFragmentViewModel.Event.OpenPrivacyPolicy -> {
                // The contract screen is navigated to through the parent container's nav
                // controller, using the container's generated direction. If there is no parent,
                // nothing happens.
                parentFragment?.findNavController()?.navigate(
                    PaywallContainerFragmentDirections.paywallContainerFragmentToContractInfoFragment(
                        ContractInfoType.PRIVACY_POLICY
                    )
                )
            }

            PaywallTrialFragmentViewModel.Event.OpenTermsOfUse -> {
                parentFragment?.findNavController()?.navigate(
                    PaywallContainerFragmentDirections.paywallContainerFragmentToContractInfoFragment(
                        ContractInfoType.TERMS_OF_USE
                    )
                )
            }

            PaywallTrialFragmentViewModel.Event.ShowBillingExceptionMessage ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_load_billing_info_for_paywall),
                    Toast.LENGTH_LONG
                ).show()


            // Billing flow launch errors use a short toast, while billing info load errors use a
            // long one.
            PaywallTrialFragmentViewModel.Event.ShowBillingFlowExceptionMessage ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_launch_billing_flow),
                    Toast.LENGTH_SHORT
                ).show()

            is PaywallTrialFragmentViewModel.Event.ConfigParamsLoaded -> coroutineScope.launch {
                // The JS evaluation runs on the Main-dispatcher scope. Any exception is reported
                // as a null result, so the view model always receives a call to jsConfigLoaded.
                try {
                    val jsResult = jsFunctionProcessor
                        .getResult(
                            RemoteConfigValues.ConfigPaywallType.PAYWALL_WITH_TRIAL.value,
                            event.screensSubscriptionsParam
                        )
                    vm.jsConfigLoaded(jsResult)
                } catch (ex: Exception) {
                    vm.jsConfigLoaded(null)
                }
            }
        }
    }

    /**
     * Chooses the frame's end padding from the trial switch state.
     */
    private fun changeCardPaddingEndByCondition(
        isChecked: Boolean,
        frame: FrameLayout
    ) {
        if (isChecked) {
            setCheckedSwitcherPadding(frame)
        } else {
            setUnCheckedSwitcherPadding(frame)
        }
    }

    private fun setUnCheckedSwitcherPadding(frame: FrameLayout) {
        frame.setPadding(
            frame.paddingStart,
            defaultTrialPadding,
            trialFramePaddingEnd,
            defaultTrialPadding
        )
    }

    /**
     * The dimension resource is in pixels as a float. It is added to the original end padding and
     * truncated with toInt.
     */
    private fun setCheckedSwitcherPadding(frame: FrameLayout) {
        val extraPadding = resources
            .getDimension(R.dimen.paywall_trial_switcher_margin_end_checked)
        frame.setPadding(
            frame.paddingStart,
            defaultTrialPadding,
            (trialFramePaddingEnd + extraPadding).toInt(),
            defaultTrialPadding
        )
    }

    /**
     * The view model is told the screen loaded and appeared before super.onStart, and onStarted
     * runs after it.
     */
    override fun onStart() {
        vm.newPremiumScreenDidLoad()
        vm.newPremiumScreenDidAppear()
        super.onStart()
        vm.onStarted()
    }

    /**
     * The disappear event is reported before super.onStop, and onStopped runs after it.
     */
    override fun onStop() {
        vm.newPremiumScreenDidDisappear()
        super.onStop()
        vm.onStopped()
    }

    /**
     * This scope is independent of the view lifecycle. It runs on the main thread and is cancelled
     * only in onDestroy, which stops any pending JS evaluation.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    companion object {

        /**
         * There are four indicator drawables, indexed by the real card position computed in
         * renderState.
         */
        private val indicators = listOf(
            R.drawable.paywall_indicator_1,
            R.drawable.paywall_indicator_2,
            R.drawable.paywall_indicator_3,
            R.drawable.paywall_indicator_4
        )
    }
}
