/*
 * Turns a billing response code into a readable label. The companion constants hold the labels,
 * and map picks one with a when over BillingClient.BillingResponseCode values. Each label is
 * spelled the same as the constant it is paired with.
 */
package io.peldelin.fishbox.app.billing.mapper

import com.android.billingclient.api.BillingClient

/**
 * Holds no state, so one instance can serve every caller.
 */
class ResponseCodeToStringMapper {

    companion object {
        private const val OK = "OK"
        private const val USER_CANCELED = "USER_CANCELED"
        private const val SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE"
        private const val BILLING_UNAVAILABLE = "BILLING_UNAVAILABLE"
        private const val ITEM_UNAVAILABLE = "ITEM_UNAVAILABLE"
        private const val DEVELOPER_ERROR = "DEVELOPER_ERROR"
        private const val ERROR = "ERROR"
        private const val ITEM_ALREADY_OWNED = "ITEM_ALREADY_OWNED"
        private const val ITEM_NOT_OWNED = "ITEM_NOT_OWNED"
        private const val SERVICE_DISCONNECTED = "SERVICE_DISCONNECTED"
        private const val FEATURE_NOT_SUPPORTED = "FEATURE_NOT_SUPPORTED"
        private const val SERVICE_TIMEOUT = "SERVICE_TIMEOUT"
    }

    /**
     * The when takes the first branch whose constant equals responseCode. A code outside the
     * twelve listed reaches the else branch and yields an empty string instead of throwing.
     */
    fun map(responseCode: Int): String = when(responseCode) {
        BillingClient.BillingResponseCode.OK -> OK
        BillingClient.BillingResponseCode.USER_CANCELED -> USER_CANCELED
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> SERVICE_UNAVAILABLE
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BILLING_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ITEM_UNAVAILABLE
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> DEVELOPER_ERROR
        BillingClient.BillingResponseCode.ERROR -> ERROR
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ITEM_NOT_OWNED
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> SERVICE_DISCONNECTED
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> FEATURE_NOT_SUPPORTED
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> SERVICE_TIMEOUT
        else -> ""
    }
}
