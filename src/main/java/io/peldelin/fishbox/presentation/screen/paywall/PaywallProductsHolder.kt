/*
 * Holds one SkuDetails for each subscription period and returns the one that matches a
 * PaywallSubViewType, so callers can look up billing data by card type.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import com.android.billingclient.api.SkuDetails
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallSubViewType

class PaywallProductsHolder(
    private val oneYearSkuDetails: SkuDetails,
    private val sixMonthSkuDetails: SkuDetails,
    private val oneMonthSkuDetails: SkuDetails
) {
    /**
     * The when is exhaustive, so a new PaywallSubViewType needs a branch here.
     */
    fun getSkuDetails(subViewType: PaywallSubViewType): SkuDetails =
        when (subViewType) {
            PaywallSubViewType.ONE_YEAR -> oneYearSkuDetails
            PaywallSubViewType.SIX_MONTH -> sixMonthSkuDetails
            PaywallSubViewType.ONE_MONTH -> oneMonthSkuDetails
        }
}
