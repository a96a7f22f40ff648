/*
 * Reports a completed purchase to the Facebook app events logger. The product is priced through
 * SubscriptionInfoGetter, and that price is sent both as the event's value and inside a JSON
 * content parameter, labelled with a fixed USD currency.
 */
package io.peldelin.fishbox.presentation.screen.paywall.logger

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FacebookEventSender(
    private val context: Context,
    private val subscriptionInfoGetter: SubscriptionInfoGetter
) {

    fun addEventToFacebook(productId: String) {
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        val price = subscriptionInfoGetter.getPriceFromProductId(productId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getContentParam(productId, price))
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY)
        logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, price, params)
    }

    private fun getContentParam(productId: String, price: Double): String {
        // Builds a one-item JSON array by string templating; for example, id abc priced at 7.99
        // gives [{"id": "abc", "quantity": 1, "item_price": 7.99}].
        return "[{\"id\": \"${productId}\", \"quantity\": 1, \"item_price\": $price}]"
    }

    companion object {
        private const val CURRENCY = "USD"
    }
}
