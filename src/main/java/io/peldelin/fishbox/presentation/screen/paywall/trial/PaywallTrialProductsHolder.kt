/*
 * Picks one of three subscription SkuDetails from the paywall option type and a trial flag.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import com.android.billingclient.api.SkuDetails

import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallTrialSubViewType

class PaywallTrialProductsHolder(
    private val oneYearSkuDetails: SkuDetails,
    private val oneYearTrialSkuDetails: SkuDetails,
    private val oneMonthSkuDetails: SkuDetails
) {
    /**
     * When isTrial is true with ONE_MONTH, the flag is ignored and oneMonthSkuDetails is returned.
     */
    fun getSkuDetails(subViewType: PaywallTrialSubViewType, isTrial: Boolean): SkuDetails {
        return when (subViewType) {
            PaywallTrialSubViewType.ONE_YEAR -> {
                // Only the yearly plan has a separate trial product.
                if (isTrial) oneYearTrialSkuDetails else oneYearSkuDetails
            }

            PaywallTrialSubViewType.ONE_MONTH -> oneMonthSkuDetails
        }
    }
}
