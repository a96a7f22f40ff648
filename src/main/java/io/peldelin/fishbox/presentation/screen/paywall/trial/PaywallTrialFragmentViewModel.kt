/*
 * Runs the trial paywall screen. It keeps one State for the chosen period, the trial switch, the
 * rotating content page, and the loading and payment flags, and sends one-off Events to the view.
 * On creation it listens for purchase updates and loads a subscription parameter. The view then
 * passes a parsed config to jsConfigLoaded, which picks the products, fetches their SKU details
 * and clears the loading flag. continueClicked starts billing for the product chosen by period and
 * trial switch. A later non-empty purchase update sends attribution events and closes the paywall.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResult
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.billing.exception.BillingQuerySkuDetailsException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.billing.getSkuDetails
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.paywall.SkuDetailsResultByIdGetter
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result.JsPaywallConfigResult
import io.peldelin.fishbox.presentation.screen.paywall.logger.BranchEventSender
import io.peldelin.fishbox.presentation.screen.paywall.logger.FacebookEventSender
import io.peldelin.fishbox.presentation.screen.paywall.mapper.JsResultToPaywallConfigMapper
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallConfig
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallTrialSubViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The starting page is the ordinal of initialContent, so an ordinal of 2 opens on content page
 * index 2.
 */
class PaywallTrialFragmentViewModel(
    initialContent: InitialContent,
    private val experimentPriceStorage: AbExperimentPriceStorage,
    private val billing: Billing,
    private val analytics: Analytics,
    private val transitionFromFragment: String,
    private val facebookEventSender: FacebookEventSender,
    private val branchEventSender: BranchEventSender,
    private val skuResultGetter: SkuDetailsResultByIdGetter,
    internal val jsResultToPaywallConfigMapper: JsResultToPaywallConfigMapper,
) : StatefulViewModel<PaywallTrialFragmentViewModel.State, PaywallTrialFragmentViewModel.Event>(
    State(
        currentContentPosition = initialContent.ordinal
    )
) {
    companion object {
        /**
         * Rotation wraps after the last index, so page 5 is followed by page 0.
         */
        private const val CONTENT_PAGES_NUM = 6
        /**
         * SKIP and PAYMENTS are the only values written to paymentState, which is reported when
         * the screen disappears.
         */
        private const val SKIP = "skip"
        private const val PAYMENTS = "payments"
        /**
         * This pause comes before isLoading is cleared, so the view can render the loaded products
         * first.
         */
        private const val DELAY_TO_RENDER_DATA = 350L
        private const val SWIPE_CONTENT_DURATION = 2000L
    }

    /**
     * Holds the single rotation loop; it is cancelled before being replaced, on stop and on
     * stopAnimation.
     */
    private var contentAnimationJob: Job? = null

    init {
        // A non-empty update counts as a completed purchase and an empty one as skipped; either
        // way the result is recorded in paymentState.
        billing.billingPurchasesUpdatedListener.purchasesData.safeObserve { purchasesData ->
            if (purchasesData.isNotEmpty()) {
                // The product is looked up in one state snapshot, so the attribution events name
                // the same SKU the user was shown.
                val state = state
                val selectedItem: SkuDetails? = state.productsHolder?.getSkuDetails(
                    subViewType = state.selectedSubViewType,
                    isTrial = state.isTrialTurnOn
                )
                val sku = selectedItem?.sku
                if (sku != null) {
                    facebookEventSender.addEventToFacebook(sku)
                    branchEventSender.addEventToBranch(sku)
                }
                // PAYMENTS is set before ClosePaywall, so the disappear analytics see the
                // purchase.
                produceState(this.state.copy(paymentState = PAYMENTS))

                produceEvent(Event.ClosePaywall)
            } else {
                produceState(this.state.copy(paymentState = SKIP))
            }
        }

        viewModelScope.launch {
            // The parameter must be non-null here; the view receives it through
            // ConfigParamsLoaded.
            val screensSubscriptionsParam = experimentPriceStorage.getScreensSubscriptionsParam()!!
            produceEvent(Event.ConfigParamsLoaded(screensSubscriptionsParam))
        }
    }

    fun jsConfigLoaded(paywallConfigResult: JsPaywallConfigResult?) {
        viewModelScope.launch(Dispatchers.Default) {
            // This is declared outside the try so that a mapping failure leaves it null, and
            // loadSkuDetails then falls back to the default billing products.
            var paywallConfig: PaywallConfig? = null
            try {
                paywallConfig = paywallConfigResult?.let {
                    jsResultToPaywallConfigMapper.getPaywallConfig(it)
                }

                produceState(state.copy(paywallConfig = paywallConfig))
            } catch (e: Exception) {
                // A config that fails to map falls back to the default billing products
            }

            // Either billing exception shows the same message, and any failure sets
            // isBillingLoadingError. Loading still ends after the delay, so the view never stays
            // in its spinner.
            try {
                loadSkuDetails(paywallConfig)
            } catch (e: Exception) {
                when (e) {
                    is BillingQuerySkuDetailsException -> {
                        produceEvent(Event.ShowBillingExceptionMessage)
                    }
                    is BillingUnavailableException -> {
                        produceEvent(Event.ShowBillingExceptionMessage)
                    }
                    else -> e.printStackTrace()
                }

                produceState(state.copy(isBillingLoadingError = true))
            }

            delay(DELAY_TO_RENDER_DATA)

            produceState(state.copy(isLoading = false))
        }
    }

    fun subViewTypeSelected(type: PaywallTrialSubViewType) {
        // The sale animation runs only on a change into ONE_MONTH; tapping ONE_MONTH again does
        // not restart it.
        if (state.selectedSubViewType != type && type == PaywallTrialSubViewType.ONE_MONTH) {
            produceEvent(Event.StartSaleAnimation)
        }
        produceState(state.copy(selectedSubViewType = type))
    }

    /**
     * trialWasSwitched stays true after the first toggle, even if the switch is turned back.
     */
    fun trialSwitcherClicked() {
        produceState(
            state.copy(
                isTrialTurnOn = !state.isTrialTurnOn,
                trialWasSwitched = true,
            )
        )
    }

    fun closeClicked() {
        produceEvent(Event.ClosePaywall)

        // The purchase-acknowledge observer is removed after the close event, when the user leaves
        // without buying.
        billing.removeAcknowledgeObserver()
    }

    /**
     * Runs on the IO dispatcher. If no products are loaded yet, nothing happens, and a failure
     * from startBillingFlow becomes ShowBillingFlowExceptionMessage.
     */
    fun continueClicked(activity: Activity) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val selectedItem = state.productsHolder?.getSkuDetails(state.selectedSubViewType, state.isTrialTurnOn)
            if (selectedItem != null) {
                billing.startBillingFlow(
                    activity,
                    selectedItem,
                    transitionFromFragment
                )
            }
        } catch (e: Exception) {
            produceEvent(Event.ShowBillingFlowExceptionMessage)
        }
    }

    fun onUserChangedContent(contentPosition: Int) {
        produceState(this.state.copy(currentContentPosition = contentPosition))
    }

    fun privacyPolicyClicked() {
        produceEvent(Event.OpenPrivacyPolicy)
    }

    fun termsOfUseClicked() {
        produceEvent(Event.OpenTermsOfUse)
    }

    fun onStarted() {
        startContentAnimation()
    }

    fun onStopped() {
        contentAnimationJob?.cancel()
    }

    fun stopAnimation() {
        contentAnimationJob?.cancel()
    }

    /**
     * Cancelling first keeps at most one loop running. Each tick reads the current position, so
     * after a manual swipe to page 3 the next auto step goes to page 4, and page 5 goes to page 0.
     */
    fun startContentAnimation() {
        contentAnimationJob?.cancel()
        contentAnimationJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                delay(SWIPE_CONTENT_DURATION)
                val nextContentPosition =
                    if (state.currentContentPosition == CONTENT_PAGES_NUM - 1) {
                        0
                    } else {
                        state.currentContentPosition + 1
                    }
                produceState(state.copy(currentContentPosition = nextContentPosition))
            }
        }
    }

    fun newPremiumScreenDidLoad() {
        analytics.newPremiumScreenDidLoad(transitionFromFragment)
    }

    fun newPremiumScreenDidAppear() {
        analytics.newPremiumScreenDidAppear(transitionFromFragment)
    }

    /**
     * Reports whether the user paid or skipped and whether the trial switch was ever touched.
     */
    fun newPremiumScreenDidDisappear() {
        analytics.newPremiumScreenDidDisappear(transitionFromFragment, state.paymentState, state.trialWasSwitched)
    }

    /**
     * Defaults are one-year selected, trial off and loading shown, until the products arrive.
     */
    data class State(
        val paywallConfig: PaywallConfig? = null,
        val isTrialTurnOn: Boolean = false,
        val currentContentPosition: Int = 0,
        val productsHolder: PaywallTrialProductsHolder? = null,
        val selectedSubViewType: PaywallTrialSubViewType = PaywallTrialSubViewType.ONE_YEAR,
        val isLoading: Boolean = true,
        val isBillingLoadingError: Boolean = false,
        val paymentState: String = SKIP,
        val trialWasSwitched: Boolean = false,
    )

    sealed class Event {
        object StartSaleAnimation : Event()
        object ClosePaywall : Event()
        object OpenPrivacyPolicy : Event()
        object OpenTermsOfUse : Event()
        object ShowBillingExceptionMessage : Event()
        object ShowBillingFlowExceptionMessage : Event()
        data class ConfigParamsLoaded(
            val screensSubscriptionsParam: String,
        ) : Event()
    }

    /**
     * With a config, product 0 is the yearly trial, 1 is yearly and 2 is monthly, so the config
     * needs at least three products. A missing result throws and is handled in jsConfigLoaded.
     * Response codes are reported in the order month, year, trial, and the holder takes them in
     * the order year, trial, month.
     */
    internal suspend fun loadSkuDetails(paywallConfig: PaywallConfig?) {
        analytics.productsRequestInitiated()

        val oneMonthSubDetailsResult: SkuDetailsResult
        val oneYearSubDetailsResult: SkuDetailsResult
        val oneYearTrialSubDetailsResult: SkuDetailsResult

        if (paywallConfig != null) {
            oneYearTrialSubDetailsResult = skuResultGetter.get(paywallConfig.products[0].id)!!
            oneYearSubDetailsResult = skuResultGetter.get(paywallConfig.products[1].id)!!
            oneMonthSubDetailsResult = skuResultGetter.get(paywallConfig.products[2].id)!!
        } else {
            oneMonthSubDetailsResult = billing.getOneMonthSubDetailsResult()
            oneYearSubDetailsResult = billing.getOneYearSubDetailsResult()
            oneYearTrialSubDetailsResult = billing.getOneYearTrialSubDetailsResult()
        }

        analytics.productsRequestFinished(
            listOf(
                billing.getResponseCodeString(oneMonthSubDetailsResult),
                billing.getResponseCodeString(oneYearSubDetailsResult),
                billing.getResponseCodeString(oneYearTrialSubDetailsResult)
            )
        )
        val holder =
            PaywallTrialProductsHolder(
                oneYearSubDetailsResult.getSkuDetails(),
                oneYearTrialSubDetailsResult.getSkuDetails(),
                oneMonthSubDetailsResult.getSkuDetails()
            )

        produceState(
            state.copy(productsHolder = holder)
        )
    }
}
