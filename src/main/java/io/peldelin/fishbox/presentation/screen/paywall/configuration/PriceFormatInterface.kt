/*
 * Exposes price formatting to JavaScript in the WebView, passing each number the script supplies
 * to CurrencyHelper.getFormattedPrice.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration

import android.webkit.JavascriptInterface
import io.peldelin.fishbox.presentation.screen.paywall.CurrencyHelper

class PriceFormatInterface(
    private val currencyHelper: CurrencyHelper
) {
    @JavascriptInterface
    fun formatPrice(price: Double): String {
        return currencyHelper.getFormattedPrice(price)
    }
}
