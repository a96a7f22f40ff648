/*
 * Maps a subscription product id to a hardcoded price that both event senders report. The ids come
 * from AppConfig, so the lookup follows whatever ids the config returns, while the prices stay
 * fixed in code.
 */
package io.peldelin.fishbox.presentation.screen.paywall.logger

import io.peldelin.fishbox.app.AppConfig

class SubscriptionInfoGetter(
    private val appConfig: AppConfig
) {

    fun getPriceFromProductId(productId: String): Double {
        val price: Double
        // Branches are tested top to bottom, so if two config getters return the same id, the
        // earlier branch wins. An id matching no branch yields 0.0, and so do both yearly trial
        // ids.
        when (productId) {
            appConfig.get1MonthSubscription() -> {
                price = MONTH_VALUE
            }
            appConfig.get6MonthSubscription() -> {
                price = SIX_MONTH_VALUE
            }
            appConfig.getYearSubscription() -> {
                price = TWELVE_MONTH_VALUE
            }
            appConfig.getYearTrialSubscription() -> {
                price = TWELVE_MONTH_TRIAL_VALUE
            }
            appConfig.get1MonthPromoSubscription() -> {
                price = MONTH_VALUE_PROMO
            }
            appConfig.getYearPromoSubscription() -> {
                price = TWELVE_MONTH_VALUE_PROMO
            }
            appConfig.getYearTrialPromoSubscription() -> {
                price = TWELVE_MONTH_TRIAL_VALUE_PROMO
            }
            else -> {
                price = 0.0
            }
        }

        return price
    }

    companion object {
        /**
         * These are literal constants, not store prices, so changing what a plan reports means
         * editing these values.
         */
        private const val MONTH_VALUE = 7.99
        private const val SIX_MONTH_VALUE = 21.99
        private const val TWELVE_MONTH_VALUE = 27.99
        private const val TWELVE_MONTH_TRIAL_VALUE = 0.0
        private const val MONTH_VALUE_PROMO = 4.99
        private const val TWELVE_MONTH_VALUE_PROMO = 11.99
        private const val TWELVE_MONTH_TRIAL_VALUE_PROMO = 0.0
    }
}
