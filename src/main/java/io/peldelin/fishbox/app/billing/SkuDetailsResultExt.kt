package io.peldelin.fishbox.app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResult
import io.peldelin.fishbox.app.billing.exception.BillingQuerySkuDetailsException

/**
 * The details of the one product a result was asked for; a result without it throws
 * BillingQuerySkuDetailsException.
 */
val SkuDetailsResult.skuDetails: SkuDetails
    get() = skuDetailsList?.firstOrNull() ?: throw BillingQuerySkuDetailsException()

@JvmName("skuDetailsOf")
fun SkuDetailsResult.getSkuDetails(): SkuDetails = skuDetails
