/*
 * Turns the paywall configuration parsed from JavaScript into the screen's PaywallConfig. Which
 * current field is present decides the paywall type, and that type picks the matching product list
 * from allPaywalls. The products are then ordered and mapped one by one into PaywallProduct, with
 * any fake price converted through a private extension.
 */
package io.peldelin.fishbox.presentation.screen.paywall.mapper

import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result.JsPaywallConfigResult
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result.JsPaywallFakePrice
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallConfig
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallFakePrice
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallProduct
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallType

class JsResultToPaywallConfigMapper(
    private val appConfig: AppConfig
) {

    fun getPaywallConfig(configFromJs: JsPaywallConfigResult): PaywallConfig {
        // The no-trial field is checked first, so when both fields are present the paywall is
        // NO_TRIAL. When neither is present, the mapping throws instead of returning an empty
        // config.
        val type: PaywallType = when {
            configFromJs.currentNoTrial != null -> PaywallType.NO_TRIAL
            configFromJs.currentWithTrial != null -> PaywallType.WITH_TRIAL
            else -> throw IllegalStateException(
                "No new_premium or trial_switch in response body, $this"
            )
        }
        val paywallProductsFromConfig = when (type) {
            PaywallType.NO_TRIAL -> configFromJs.allPaywalls.allNoTrial
            PaywallType.WITH_TRIAL -> configFromJs.allPaywalls.allWithTrial
        }
        val yearTrialId = appConfig.getYearTrialSubscription()
        val yearTrialPromoId = appConfig.getYearTrialPromoSubscription()
        // sortedBy is stable, and false sorts before true, so the second sort keeps position order
        // within each group. For example, monthly at 1, yearly trial at 2 and six-month at 3 come
        // out as yearly trial, monthly, six-month.
        val products = paywallProductsFromConfig.products
            .sortedBy { it.position }
            // Yearly trial products go first, the rest keep their position order
            .sortedBy { product ->
                product.productId != yearTrialId && product.productId != yearTrialPromoId
            }
            .map { product ->
                PaywallProduct(
                    id = product.productId,
                    description = product.description,
                    pricePerTimeunit = product.prisePerTimeunit,
                    saleLabel = product.saleLabel,
                    pricePerTimeunitWhenTrial = product.pricePerTimeunitWhenTrial,
                    fakePrice = product.fakePrice?.toPaywallFakePrice()
                )
            }
        return PaywallConfig(paywallType = type, products = products)
    }

    /**
     * Reached only for non-null fake prices, because of the safe call above; strikethrough becomes
     * isCrossed.
     */
    private fun JsPaywallFakePrice.toPaywallFakePrice() = PaywallFakePrice(
        formattedValue = formattedValue,
        isCrossed = strikethrough
    )
}
