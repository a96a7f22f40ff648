/*
 * Fills the trial paywall's one-month card, twelve-month card and sale label from the view-model
 * state. execute first tries the paywall configuration. It falls back to store billing data when
 * there is no config, or when the config path throws, such as when first finds no product with a
 * matching id. The billing path shows "no data" strings on a loading error. Otherwise it reads
 * both products from the products holder and formats prices through CurrencyHelper. Both paths
 * write through the SubOptionView setters and the private proceedProduct extension.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentPaywallTrialBinding
import io.peldelin.fishbox.ext.emptyString
import io.peldelin.fishbox.ext.getPriceDouble
import io.peldelin.fishbox.presentation.screen.paywall.CurrencyHelper
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallConfig
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallProduct
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallTrialSubViewType
import io.peldelin.fishbox.presentation.screen.paywall.view.SubOptionView

class PaywallTrialSubscriptionsCostRenderer {

    /**
     * Any Exception from the config path sends control to the billing path, so a config with no
     * matching product id falls back to billing data instead of crashing.
     */
    fun execute(binding: FragmentPaywallTrialBinding, state: PaywallTrialFragmentViewModel.State) {

        if (state.paywallConfig != null) {
            try {
                renderAccordingPaywallConfig(
                    binding = binding, paywallConfig = state.paywallConfig, isTrialTurnOn = state.isTrialTurnOn
                )
            } catch (e: Exception) {
                renderAccordingBillingData(binding, state)
            }
        } else {
            renderAccordingBillingData(binding, state)
        }
    }

    private fun renderAccordingBillingData(
        binding: FragmentPaywallTrialBinding, state: PaywallTrialFragmentViewModel.State
    ) {
        val context = binding.root.context

        // On a billing error both cards get placeholder titles with empty descriptions and the
        // yearly struck-through value is hidden; the sale label keeps its previous text.
        if (state.isBillingLoadingError) {
            binding.month1Cart.setContent(
                context.getString(R.string.paywall_cost_1_month_no_data), emptyString()
            )
            binding.month12Cart.setFakeValueVisible(false)

            binding.month12Cart.setContent(
                context.getString(R.string.paywall_cost_12_months_no_data), emptyString()
            )
        } else {

            val skuDetails1Month =
                state.productsHolder?.getSkuDetails(PaywallTrialSubViewType.ONE_MONTH, true)
            val skuDetails1Year =
                state.productsHolder?.getSkuDetails(PaywallTrialSubViewType.ONE_YEAR, false)
            // Each ?: return stops before any card is written when the holder, either product or a
            // parseable yearly price is missing, so the cards keep their previous content.
            val helper = CurrencyHelper(skuDetails1Month ?: return)

            val oneMonthPrice = skuDetails1Month.price

            val oneYearPrice = skuDetails1Year?.price ?: return

            val oneYearPriceValueDouble = skuDetails1Year.getPriceDouble() ?: return
            // Per-month equivalent of the yearly price, formatted by a helper built from the
            // monthly product's details.
            val oneYearForMonthPriceString =
                helper.getPriceOneYearForMonth(oneYearPriceValueDouble)

            // With trial on, the yearly card shows the trial title plus the full yearly and
            // per-month prices, with the struck-through value hidden; with trial off, it shows a
            // struck-through value computed from the yearly price.
            if (state.isTrialTurnOn) {
                binding.month1Cart.setContent(
                    context.getString(R.string.paywall_cost_1_month, oneMonthPrice),
                    context.getString(R.string.paywall_trial_cost_1_month_in_month, oneMonthPrice)
                )

                binding.month12Cart.setContent(
                    context.getString(R.string.paywall_trial_12_month_title),
                    context.getString(
                        R.string.paywall_trial_12_month_description,
                        oneYearPrice, oneYearForMonthPriceString
                    )
                )
                binding.month12Cart.setFakeValueVisible(false)
            } else {
                binding.month1Cart.setContent(
                    context.getString(R.string.paywall_cost_1_month, oneMonthPrice),
                    context.getString(R.string.paywall_cost_1_month_in_month, oneMonthPrice)
                )

                binding.month12Cart.setFakeValue(
                    helper.getFakeSalesValue(oneYearPriceValueDouble)
                )
                binding.month12Cart.setContent(
                    context.getString(R.string.paywall_cost_12_months, oneYearPrice),
                    context.getString(
                        R.string.paywall_cost_12_months_in_month,
                        oneYearForMonthPriceString
                    )
                )
                binding.month12Cart.setFakeValueVisible(true)
            }
            // Here the sale label always uses the fixed SALES_PERCENT constant, while the config
            // path takes its text from the yearly product.
            binding.saleLabel.text = context.getString(
                R.string.paywall_sale_label,
                CurrencyHelper.SALES_PERCENT.toString()
            )

        }
    }

    /**
     * Products are matched by id against string resources. The month card accepts the plain or
     * promo monthly id whatever the trial flag. The year card accepts only trial ids when trial is
     * on and only non-trial ids otherwise.
     */
    private fun renderAccordingPaywallConfig(
        binding: FragmentPaywallTrialBinding, paywallConfig: PaywallConfig, isTrialTurnOn: Boolean
    ) {
        val context = binding.root.context
        val trialSubscription1Year =
            context.resources.getString(R.string.subscription_1_year_trial)
        val trialSubscription1YearPromo =
            context.resources.getString(R.string.subscription_1_year_trial_promo)
        val subscription1Year = context.resources.getString(R.string.subscription_1_year)
        val subscription1YearPromo = context.resources.getString(R.string.subscription_1_year_promo)

        val subscription1Month = context.resources.getString(R.string.subscription_1_month)
        val subscription1MonthPromo = context.resources.getString(R.string.subscription_1_month_promo)

        val productFor1Month = paywallConfig.products.first {
            (it.id == subscription1Month) || (it.id == subscription1MonthPromo)
        }

        // The month card is written before the year lookup, so a failing year lookup leaves config
        // content on it until the billing fallback overwrites it.
        binding.month1Cart.proceedProduct(productFor1Month, isTrialTurnOn)

        val productFor1Year = paywallConfig.products.first {
            if (isTrialTurnOn) {
                (it.id == trialSubscription1Year) || (it.id == trialSubscription1YearPromo)
            } else {
                (it.id == subscription1Year) || (it.id == subscription1YearPromo)
            }
        }

        binding.month12Cart.proceedProduct(productFor1Year, isTrialTurnOn)

        // A null saleLabel leaves the label's existing text in place.
        productFor1Year.saleLabel?.let {
            binding.saleLabel.text = it
        }
    }

    /**
     * When trial is on but pricePerTimeunitWhenTrial is null, the description falls back to
     * pricePerTimeunit, the same text as with trial off.
     */
    private fun SubOptionView.proceedProduct(product: PaywallProduct, isTrialTurnOn: Boolean) {

        this.setContent(
            title = product.description,
            description = if (isTrialTurnOn && product.pricePerTimeunitWhenTrial != null) product.pricePerTimeunitWhenTrial
            else product.pricePerTimeunit
        )

        // The struck-through price is visible only when the product has one and trial is off; with
        // trial on its text is still set below, just hidden.
        this.setFakeValueVisible(product.fakePrice != null && isTrialTurnOn.not())

        product.fakePrice?.let {
            this.setFakeValue(it.formattedValue)
        }
    }
}
