/*
 * Maps a product id from the app configuration to the billing call that fetches that
 * subscription's details. The id is checked against the seven configured subscription ids, and the
 * billing query runs only for the match. Because the billing calls suspend, callers must run this
 * from a coroutine.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import com.android.billingclient.api.SkuDetailsResult
import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.app.billing.Billing

class SkuDetailsResultByIdGetter(
    private val billing: Billing,
    private val appConfig: AppConfig
) {

    // Resolves the product id to the matching billing query; unknown ids yield null.
    suspend fun get(productId: String?): SkuDetailsResult? {
        // The branches are tested top to bottom with equality, so if two configured ids were
        // equal, only the first branch's query would run.
        return when (productId) {
            appConfig.get1MonthSubscription() -> {
                billing.getOneMonthSubDetailsResult()
            }
            appConfig.get6MonthSubscription() -> {
                billing.getSixMonthSubDetailsResult()
            }
            appConfig.getYearSubscription() -> {
                billing.getOneYearSubDetailsResult()
            }
            appConfig.getYearTrialSubscription() -> {
                billing.getOneYearTrialSubDetailsResult()
            }
            appConfig.get1MonthPromoSubscription() -> {
                billing.getOneMonthPromoSubDetailsResult()
            }
            appConfig.getYearPromoSubscription() -> {
                billing.getOneYearPromoSubDetailsResult()
            }
            appConfig.getYearTrialPromoSubscription() -> {
                billing.getOneYearTrialPromoSubDetailsResult()
            }
            else -> {
                // An unknown id, or null when no configured id is null, returns null without
                // calling billing.
                null
            }
        }
    }
}
