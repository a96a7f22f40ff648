/*
 * Sends an acknowledgement for every purchase in the given list that is not yet acknowledged. For
 * each one it logs an analytics event before the request and another with the mapped response code
 * when the client answers.
 */
package io.peldelin.fishbox.app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.mapper.ResponseCodeToStringMapper

class PurchaseAutoAcknowledge(
	private val analytics: Analytics,
	private val responseCodeToStringMapper: ResponseCodeToStringMapper
) {
	fun execute(billingClient: BillingClient, purchaseList: List<Purchase>) {
		purchaseList
			.filter { !it.isAcknowledged }
			.forEach { purchase ->
				val skus = purchase.skus.joinToString(",")
				analytics.purchaseAcknowledgeInitiated(skus)
				// The request is asynchronous: execute returns before any result, and the callback
				// logs the result under that purchase's SKUs.
				billingClient.acknowledgePurchase(
					AcknowledgePurchaseParams.newBuilder()
						.setPurchaseToken(purchase.purchaseToken)
						.build()
				) { billingResult ->
					analytics.purchaseAcknowledgeFinished(
						skus,
						responseCodeToStringMapper.map(billingResult.responseCode)
					)
				}
			}
	}
}
