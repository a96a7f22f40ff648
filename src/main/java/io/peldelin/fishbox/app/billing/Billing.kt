/*
 * Wraps a connected Play BillingClient to check whether the user holds a subscription, look up
 * configured subscription products and launch a purchase. Every query first awaits
 * billingConnector.withConnectedBillingClient() and asks only for SUBS items. Product lookups come
 * in two forms: one that throws on a non-OK code or an empty list, and one that returns the raw
 * SkuDetailsResult for callers to inspect with getResponseCodeString. startBillingFlow records
 * analytics and the product id, launches the flow, and on its first call attaches a main-thread
 * observer that passes purchase updates to purchaseAutoAcknowledge; removeAcknowledgeObserver
 * detaches it.
 */
package io.peldelin.fishbox.app.billing

import android.app.Activity
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.app.billing.exception.BillingQueryPurchasesException
import io.peldelin.fishbox.app.billing.exception.BillingQuerySkuDetailsException
import io.peldelin.fishbox.app.billing.mapper.ResponseCodeToStringMapper
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Billing(
    private val billingConnector: BillingConnector,
    val billingPurchasesUpdatedListener: BillingPurchasesUpdatedListener,
    private val purchaseAutoAcknowledge: PurchaseAutoAcknowledge,
    private val analytics: Analytics,
    private val responseCodeToStringMapper: ResponseCodeToStringMapper,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val appConfig: AppConfig
) {
    /**
     * Logs query start and finish around the call. An OK response with a null list yields an empty
     * list, and any other code throws BillingQueryPurchasesException after the finish event is
     * logged.
     */
    private suspend fun getPurchases(): List<Purchase> {
        analytics.purchasesQueryInitiated()

        val client = billingConnector.withConnectedBillingClient()
        val queryPurchasesResult = client.queryPurchases(BillingClient.SkuType.SUBS)
        analytics.purchasesQueryFinished(
            responseCodeToStringMapper.map(queryPurchasesResult.responseCode)
        )

        return if (queryPurchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchasesResult.purchasesList ?: emptyList()
        } else {
            throw BillingQueryPurchasesException()
        }
    }

    /**
     * Each getter in this group resolves one subscription id from appConfig and returns its
     * details, or throws BillingQuerySkuDetailsException.
     */
    suspend fun getOneMonthSubDetails(): SkuDetails =
        getSubDetails(appConfig.get1MonthSubscription())

    suspend fun getOneMonthPromoSubDetails(): SkuDetails =
        getSubDetails(appConfig.get1MonthPromoSubscription())

    suspend fun getSixMonthSubDetails(): SkuDetails =
        getSubDetails(appConfig.get6MonthSubscription())

    suspend fun getOneYearSubDetails(): SkuDetails =
        getSubDetails(appConfig.getYearSubscription())

    suspend fun getOneYearPromoSubDetails(): SkuDetails =
        getSubDetails(appConfig.getYearPromoSubscription())

    suspend fun getOneYearTrialSubDetails(): SkuDetails =
        getSubDetails(appConfig.getYearTrialSubscription())

    suspend fun getOneYearPromoTrialSubDetails(): SkuDetails =
        getSubDetails(appConfig.getYearTrialPromoSubscription())

    /**
     * These variants query the same ids but never throw on a bad response code, leaving the check
     * to the caller.
     */
    suspend fun getOneMonthSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.get1MonthSubscription())

    suspend fun getOneMonthPromoSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.get1MonthPromoSubscription())

    suspend fun getSixMonthSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.get6MonthSubscription())

    suspend fun getOneYearSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.getYearSubscription())

    suspend fun getOneYearPromoSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.getYearPromoSubscription())

    suspend fun getOneYearTrialPromoSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.getYearTrialPromoSubscription())

    suspend fun getOneYearTrialSubDetailsResult(): SkuDetailsResult =
        getSubDetailsResult(appConfig.getYearTrialSubscription())

    /**
     * Holds the single auto-acknowledge observer, which stays null until startBillingFlow first
     * runs and keeps the client from that call.
     */
    private var acknowledgeObserver: Observer<List<Purchase>>? = null

    suspend fun startBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails,
        transitionFromFragment: String,
    ) {
        val client = billingConnector.withConnectedBillingClient()
        analytics.purchaseInitiated(skuDetails.sku, transitionFromFragment)
        // Stores the product id before launch, so it is saved even if the user cancels the flow.
        analyticsDataStorage.setProductId(skuDetails.sku)

        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        // The purchase outcome is delivered later through billingPurchasesUpdatedListener, not
        // returned by this call.
        client.launchBillingFlow(activity, billingFlowParams)

        // Register the auto-acknowledge observer once, on the main thread
        withContext(Dispatchers.Main) {
            // LiveData.observeForever must run on the main thread, and the null check means
            // repeated purchase flows register only one observer.
            if (acknowledgeObserver == null) {
                acknowledgeObserver = Observer { purchases ->
                    purchaseAutoAcknowledge.execute(
                        client, purchases
                    )
                }
                billingPurchasesUpdatedListener.purchasesData.observeForever(acknowledgeObserver!!)
            }
        }
    }

    /**
     * True when the store lists at least one subscription purchase. A failed query throws instead
     * of returning false.
     */
    suspend fun isPremium(): Boolean {
        return getPurchases().isNotEmpty()
    }

    /**
     * Does nothing if no purchase flow has registered an observer yet.
     */
    fun removeAcknowledgeObserver() {
        acknowledgeObserver?.let {
            billingPurchasesUpdatedListener.purchasesData.removeObserver(it)
        }
    }

    /**
     * Asks for exactly one id and returns the first entry. A non-OK code, or an OK code with a
     * null or empty list, throws BillingQuerySkuDetailsException.
     */
    private suspend fun getSubDetails(subscriptionId: String): SkuDetails {
        val client = billingConnector.withConnectedBillingClient()
        val skuDetailsParams = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
            .setSkusList(listOf(subscriptionId)).build()
        val skuDetailsResult = client.querySkuDetails(skuDetailsParams)

        return if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            skuDetailsResult.skuDetailsList?.firstOrNull() ?: throw BillingQuerySkuDetailsException()
        } else {
            throw BillingQuerySkuDetailsException()
        }
    }

    /**
     * Returns the result unchanged even when billingResult reports an error.
     */
    private suspend fun getSubDetailsResult(subscriptionId: String): SkuDetailsResult {
        val client = billingConnector.withConnectedBillingClient()
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
                .setSkusList(listOf(subscriptionId)).build()
        return client.querySkuDetails(skuDetailsParams)
    }

    /**
     * Turns the result's response code into text, for example to log why a SkuDetailsResult lookup
     * failed.
     */
    fun getResponseCodeString(result: SkuDetailsResult): String =
        responseCodeToStringMapper.map(result.billingResult.responseCode)
}
