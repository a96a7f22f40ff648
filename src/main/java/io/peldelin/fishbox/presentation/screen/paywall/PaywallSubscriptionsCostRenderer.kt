/*
 * Fills the paywall's three subscription cards and its sale label from one of two sources. When
 * the state carries a PaywallConfig, the card texts and crossed-out prices come straight from its
 * products. If there is no config, or reading it throws, the cards are built from the SkuDetails
 * in the products holder instead. The billing path formats per-month figures through
 * CurrencyHelper, and it shows fixed no-data strings when billing failed to load.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentPaywallBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.ext.getPriceDouble
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallConfig
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallProduct
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallSubViewType
import io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView

class PaywallSubscriptionsCostRenderer() {
    /**
     * Any exception from the config path, such as a missing product id, falls through to the
     * billing path. execute keeps no state, so each call redraws from the state it is given.
     */
    fun execute(
        binding: FragmentPaywallBinding,
        state: PaywallFragmentViewModel.State
    ) {
        if (state.paywallConfig != null) {
            try {
                renderAccordingPaywallConfig(binding, state.paywallConfig)
            } catch (e: Exception) {
                renderAccordingBillingData(binding, state)
            }
        } else {
            renderAccordingBillingData(binding, state)
        }
    }

    private fun renderAccordingBillingData(
        binding: FragmentPaywallBinding,
        state: PaywallFragmentViewModel.State
    ) {
        val context = binding.root.context
        // On a billing load error, every card gets a no-data title and an empty description, and
        // the yearly crossed-out value is hidden; the sale label is not touched.
        if (state.isBillingLoadingError) {
            binding.month1Cart.setContent(
                context.getString(R.string.paywall_cost_1_month_no_data),
                emptyString()
            )
            binding.month6Cart.setContent(
                context.getString(R.string.paywall_cost_6_months_no_data),
                emptyString()
            )
            binding.month12Cart.setFakeValueVisible(false)

            binding.month12Cart.setContent(
                context.getString(R.string.paywall_cost_12_months_no_data),
                emptyString()
            )
        } else {
            // Each early return here and below comes before any view is written, so a missing
            // holder or price leaves the cards as they were.
            val skuOneMonth =
                state.productsHolder?.getSkuDetails(PaywallSubViewType.ONE_MONTH) ?: return
            val skuSixMonths =
                state.productsHolder?.getSkuDetails(PaywallSubViewType.SIX_MONTH) ?: return
            val skuOneYear =
                state.productsHolder?.getSkuDetails(PaywallSubViewType.ONE_YEAR) ?: return

            // The one-month SKU seeds CurrencyHelper, which then turns the six-month and yearly
            // numeric prices into per-month texts.
            val currencyHelper = CurrencyHelper(skuOneMonth)
            // The one-month price string is used as is for both the title and the per-month text,
            // because one month is already the unit.
            val oneMonthPriceText = skuOneMonth.price
            val sixMonthPriceText = skuSixMonths.price ?: return
            val oneYearPriceText = skuOneYear.price ?: return

            val sixMonthPrice = skuSixMonths.getPriceDouble() ?: return
            val oneYearPrice = skuOneYear.getPriceDouble()?: return

            binding.month1Cart.setContent(
                context.getString(
                    R.string.paywall_cost_1_month,
                    oneMonthPriceText
                ),
                context.getString(
                    R.string.paywall_cost_1_month_in_month,
                    oneMonthPriceText
                )
            )
            binding.month6Cart.setContent(
                context.getString(
                    R.string.paywall_cost_6_months,
                    sixMonthPriceText
                ),
                context.getString(
                    R.string.paywall_cost_6_months_in_month,
                    currencyHelper.getPriceSixMonthsForMonth(sixMonthPrice)
                )
            )

            // In the billing path only the yearly card shows a crossed-out value, and
            // CurrencyHelper derives it from the yearly price.
            binding.month12Cart.setFakeValueVisible(true)
            binding.month12Cart.setFakeValue(
                currencyHelper.getFakeSalesValue(
                    oneYearPrice
                )
            )

            binding.month12Cart.setContent(
                context.getString(
                    R.string.paywall_cost_12_months,
                    oneYearPriceText
                ),
                context.getString(
                    R.string.paywall_cost_12_months_in_month,
                    currencyHelper.getPriceOneYearForMonth(oneYearPrice)
                )
            )
            // The percentage comes from the CurrencyHelper.SALES_PERCENT constant, not from the
            // loaded prices.
            binding.saleLabel.text = context.getString(R.string.paywall_sale_label, CurrencyHelper.SALES_PERCENT.toString())
        }
    }

    private fun renderAccordingPaywallConfig(
        binding: FragmentPaywallBinding,
        paywallConfig: PaywallConfig
    ) {
        val context = binding.root.context
        val subscription6MonthId = context.resources.getString(R.string.subscription_6_month)
        val subscription1YearId = context.resources.getString(R.string.subscription_1_year)
        val subscription1YearPromoId = context.resources.getString(R.string.subscription_1_year_promo)
        val subscription1MonthId = context.resources.getString(R.string.subscription_1_month)
        val subscription1MonthPromoId = context.resources.getString(R.string.subscription_1_month_promo)

        // 12 months
        val data12Months =
            paywallConfig.products.first { it.id == subscription1YearId || it.id == subscription1YearPromoId }
        // first throws when no product has the regular or the promo yearly id, and execute catches
        // that. If both ids are present, the one listed first wins.
        val cart12Months = binding.month12Cart
        proceedProduct(data12Months, cart12Months)
        // A null saleLabel leaves the label's current text in place.
        data12Months.saleLabel?.let {
            binding.saleLabel.text = it
        }
        // 6 months
        val data6Months =
            paywallConfig.products.first { it.id == subscription6MonthId }
        val cart6Months = binding.month6Cart
        proceedProduct(data6Months, cart6Months)

        // 1 month
        val data1Month =
            paywallConfig.products.first { it.id == subscription1MonthId || it.id == subscription1MonthPromoId }
        val cart1Month = binding.month1Cart
        proceedProduct(data1Month, cart1Month)

    }

    /**
     * The card title comes from the description and the smaller text from pricePerTimeunit. The
     * crossed-out value is shown only when fakePrice is non-null and is hidden otherwise.
     */
    private fun proceedProduct(dataProduct: PaywallProduct, cartProduct: SubOptionView) {

        cartProduct.setContent(
            title = dataProduct.description,
            description = dataProduct.pricePerTimeunit
        )
        cartProduct.setFakeValueVisible(dataProduct.fakePrice != null)
        dataProduct.fakePrice?.let {
            cartProduct.setFakeValue(it.formattedValue)
        }
    }
}
