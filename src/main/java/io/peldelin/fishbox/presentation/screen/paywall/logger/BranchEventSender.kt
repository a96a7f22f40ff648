/*
 * Reports a completed purchase to the Branch SDK. The product id is priced through
 * SubscriptionInfoGetter, wrapped in content metadata with quantity one, attached to a universal
 * object, and logged as a standard purchase event.
 */
package io.peldelin.fishbox.presentation.screen.paywall.logger

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

class BranchEventSender(
    private val context: Context,
    private val subscriptionInfoGetter: SubscriptionInfoGetter
) {

    fun addEventToBranch(productId: String) {
        // Trial ids and unknown ids price at 0.0, so the event still logs, with a zero price.
        val price = subscriptionInfoGetter.getPriceFromProductId(productId)
        val contentMetadata = ContentMetadata()
            .setPrice(price, CurrencyType.USD)
            .setQuantity(1.0)
            .setSku(productId)

        val branchObj = BranchUniversalObject().setContentMetadata(contentMetadata)

        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            .addContentItems(branchObj)
            .logEvent(context)
    }
}
