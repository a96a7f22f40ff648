/*
 * Drives a paywall screen by turning an optional script-supplied configuration into three
 * subscription products, tracking the chosen plan, starting purchases and rotating content pages.
 * jsConfigLoaded maps the configuration, loadSkuDetails then fills productsHolder, and isLoading
 * is cleared last. continueClicked buys whichever plan is selected in productsHolder. The purchase
 * listener registered in init sets paymentState, which newPremiumScreenDidDisappear reports.
 * onStarted, onStopped, stopAnimation and startContentAnimation all share the single
 * contentAnimationJob.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetailsResult
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.billing.exception.BillingQuerySkuDetailsException
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.billing.skuDetails
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result.JsPaywallConfigResult
import io.peldelin.fishbox.presentation.screen.paywall.logger.BranchEventSender
import io.peldelin.fishbox.presentation.screen.paywall.logger.FacebookEventSender
import io.peldelin.fishbox.presentation.screen.paywall.mapper.JsResultToPaywallConfigMapper
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallConfig
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallSubViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The starting page is initialContent.ordinal, so the order of that enum must match the order of
 * the content pages.
 */
class PaywallFragmentViewModel(
    initialContent: InitialContent,
    private val billing: Billing,
    private val analytics: Analytics,
    private val transitionFromFragment: String,
    private val facebookEventSender: FacebookEventSender,
    private val branchEventSender: BranchEventSender,
    private val skuResultGetter: SkuDetailsResultByIdGetter,
    internal val jsResultToPaywallConfigMapper: JsResultToPaywallConfigMapper
) : StatefulViewModel<PaywallFragmentViewModel.State, PaywallFragmentViewModel.Event>(
    State(currentContentPosition = initialContent.ordinal)
) {

    /**
     * Holds the running auto-swipe loop so it can be cancelled or replaced. Null until the first
     * start.
     */
    private var contentAnimationJob: Job? = null

    companion object {
        /**
         * Pages are indexed 0 to 5, and the auto-swipe wraps from index 5 back to 0.
         */
        private const val CONTENT_PAGES_NUM = 6
        private const val SWIPE_CONTENT_DURATION = 2000L
        private const val PAYMENTS = "payments"
        private const val SKIP = "skip"
        private const val DELAY_TO_RENDER_DATA = 350L
    }

    /**
     * isLoading starts true and is only cleared at the end of jsConfigLoaded. paymentState stays
     * SKIP until a non-empty purchase update arrives.
     */
    data class State(
        val paywallConfig: PaywallConfig? = null,
        val currentContentPosition: Int = 0,
        val productsHolder: PaywallProductsHolder? = null,
        val selectedSubViewType: PaywallSubViewType = PaywallSubViewType.ONE_YEAR,
        val isLoading: Boolean = true,
        val isBillingLoadingError: Boolean = false,
        val paymentState: String = SKIP
    )

    sealed class Event {
        object StartSaleAnimation : Event()
        object ClosePaywall : Event()
        object OpenPrivacyPolicy : Event()
        object OpenTermsOfUse : Event()
        object ShowBillingExceptionMessage : Event()
        object ShowBillingFlowExceptionMessage : Event()
    }

    init {
        // The reported sku is the one for the plan selected when the update arrives. If the
        // products are not loaded, nothing is reported, but the paywall still closes.
        billing.billingPurchasesUpdatedListener.purchasesData.safeObserve {
            if (it.isNotEmpty()) {
                val sku = state.productsHolder?.getSkuDetails(state.selectedSubViewType)?.sku
                sku?.let {
                    facebookEventSender.addEventToFacebook(sku)
                    branchEventSender.addEventToBranch(sku)
                }
                produceState(state.copy(paymentState = PAYMENTS))
                produceEvent(Event.ClosePaywall)
            } else {
                produceState(state.copy(paymentState = SKIP))
            }
        }
    }

    fun jsConfigLoaded(paywallConfigResult: JsPaywallConfigResult?) {
        viewModelScope.launch(Dispatchers.IO) {
            var paywallConfig: PaywallConfig? = null
            try {
                // A null result skips mapping and leaves paywallConfig null, so loadSkuDetails
                // falls back to the billing defaults.
                paywallConfig = paywallConfigResult?.let { jsResultToPaywallConfigMapper.getPaywallConfig(it) }
                produceState(state.copy(paywallConfig = paywallConfig))
            } catch (e: Exception) {
                // a config that fails to map falls back to the default products
            }
            // Any loading failure sets isBillingLoadingError. Only the two billing exception types
            // show a message to the user; any other exception is printed and nothing else.
            try {
                loadSkuDetails(paywallConfig)
            } catch (e: Exception) {
                when (e) {
                    is BillingQuerySkuDetailsException -> produceEvent(Event.ShowBillingExceptionMessage)
                    is BillingUnavailableException -> produceEvent(Event.ShowBillingExceptionMessage)
                    else -> e.printStackTrace()
                }
                produceState(state.copy(isBillingLoadingError = true))
            }
            // Runs whether loading succeeded or failed, so the loading indicator always ends.
            delay(DELAY_TO_RENDER_DATA) // to know that data loaded and ui was rendered
            produceState(state.copy(isLoading = false))
        }
    }

    fun subViewTypeSelected(type: PaywallSubViewType) {
        // A sale animation fires only on a real change to a type other than ONE_YEAR. Reselecting
        // the current type or choosing ONE_YEAR only updates the state.
        if (state.selectedSubViewType != type && type != PaywallSubViewType.ONE_YEAR) {
            produceEvent(Event.StartSaleAnimation)
        }
        produceState(state.copy(selectedSubViewType = type))
    }

    fun closeClicked() {
        produceEvent(Event.ClosePaywall)
        // Besides closing, the billing acknowledge observer is removed here.
        billing.removeAcknowledgeObserver()
    }

    /**
     * Returns the launched Job. If products are not loaded yet, or the selected type has no
     * details, it returns quietly. Any exception from starting the billing flow becomes a message
     * event.
     */
    fun continueClicked(activity: Activity) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val productDetails = state.productsHolder?.let {
                it.getSkuDetails(state.selectedSubViewType) ?: return@launch
            } ?: return@launch
            billing.startBillingFlow(activity, productDetails, transitionFromFragment)
        } catch (e: Exception) {
            produceEvent(Event.ShowBillingFlowExceptionMessage)
        }
    }

    fun onUserChangedContent(contentPosition: Int) {
        produceState(state.copy(currentContentPosition = contentPosition))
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
     * Cancelling first keeps only one loop running. Each step reads the current position, so after
     * a manual swipe to page 3 the next automatic step goes to page 4. For example, position 5
     * becomes 0. The loop only stops when the job is cancelled.
     */
    fun startContentAnimation() {
        contentAnimationJob?.cancel()
        contentAnimationJob = viewModelScope.launch(Dispatchers.IO) {
            // first delay to show initialScreen on 2 sec
            delay(SWIPE_CONTENT_DURATION)
            while (true) {
                val nextPageIndex = if (state.currentContentPosition == CONTENT_PAGES_NUM - 1) 0
                else state.currentContentPosition + 1

                produceState(state.copy(currentContentPosition = nextPageIndex))
                delay(SWIPE_CONTENT_DURATION)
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
     * Sends PAYMENTS if a purchase update with items arrived during this screen, otherwise SKIP.
     */
    fun newPremiumScreenDidDisappear() {
        analytics.newPremiumScreenDidDisappear(transitionFromFragment, state.paymentState)
    }

    /**
     * Configured products are read by index: 0 is one year, 1 is six months and 2 is one month. A
     * configuration with fewer than three products throws here. A null getter result also throws
     * through the non-null assertion. jsConfigLoaded catches both, printing the error and setting
     * the error flag.
     */
    private suspend fun loadSkuDetails(paywallConfig: PaywallConfig?) {
        analytics.productsRequestInitiated()
        val oneMonthSubDetailsResult: SkuDetailsResult
        val sixMonthSubDetailsResult: SkuDetailsResult
        val oneYearSubDetailsResult: SkuDetailsResult

        if (paywallConfig != null) {
            oneYearSubDetailsResult = skuResultGetter.get(paywallConfig.products[0].id)!!
            sixMonthSubDetailsResult = skuResultGetter.get(paywallConfig.products[1].id)!!
            oneMonthSubDetailsResult = skuResultGetter.get(paywallConfig.products[2].id)!!
        } else {
            oneMonthSubDetailsResult = billing.getOneMonthSubDetailsResult()
            sixMonthSubDetailsResult = billing.getSixMonthSubDetailsResult()
            oneYearSubDetailsResult = billing.getOneYearSubDetailsResult()
        }
        // Response codes are always listed as one month, six months, one year, whichever source
        // was used.
        analytics.productsRequestFinished(
            listOf(
                billing.getResponseCodeString(oneMonthSubDetailsResult),
                billing.getResponseCodeString(sixMonthSubDetailsResult),
                billing.getResponseCodeString(oneYearSubDetailsResult)
            )
        )

        produceState(
            state.copy(
                productsHolder = PaywallProductsHolder(
                    oneYearSkuDetails = oneYearSubDetailsResult.skuDetails,
                    sixMonthSkuDetails = sixMonthSubDetailsResult.skuDetails,
                    oneMonthSkuDetails = oneMonthSubDetailsResult.skuDetails
                )
            )
        )
    }
}
