/*
 * Receives purchase updates from the Play Billing client, records them to analytics and
 * republishes the purchase list as LiveData. On each callback it logs a failure if the response is
 * not OK. It then logs a completion event with the joined SKUs and logs a trial start when the
 * yearly trial SKU is among them. Finally it posts the list to observers.
 */
package io.peldelin.fishbox.app.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.app.billing.mapper.ResponseCodeToStringMapper

class BillingPurchasesUpdatedListener(
	private val appConfig: AppConfig,
	private val analytics: Analytics,
	private val responseCodeToStringMapper: ResponseCodeToStringMapper
) : PurchasesUpdatedListener {
	val purchasesData: LiveData<List<Purchase>> = MutableLiveData<List<Purchase>>()

	override fun onPurchasesUpdated(
		result: BillingResult,
		purchaseList: MutableList<Purchase>?
	) {
		// A null list from the billing client becomes an empty list, so observers still get a
		// value.
		val safePurchaseList = purchaseList?.toList().orEmpty()

		if (result.responseCode != BillingClient.BillingResponseCode.OK) {
			analytics.purchaseFailed(responseCodeToStringMapper.map(result.responseCode))
		}
		val skus = mutableListOf<String>()
		safePurchaseList.forEach { skus.addAll(it.skus) }
		analytics.purchaseUpdateFinished(
			skus.joinToString(", "),
			responseCodeToStringMapper.map(result.responseCode)
		)
		if (skus.contains(appConfig.getYearTrialSubscription())) {
			analytics.startTrial()
		}
		(purchasesData as MutableLiveData).postValue(safePurchaseList)
	}
}
