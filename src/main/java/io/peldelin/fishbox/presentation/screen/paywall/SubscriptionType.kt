package io.peldelin.fishbox.presentation.screen.paywall

/**
 * Names the seven subscription plans by length in months, with promo and trial variants.
 */
enum class SubscriptionType {
    MONTH_1,
    MONTH_1_PROMO,
    MONTH_6,
    MONTH_12,
    MONTH_12_PROMO,
    MONTH_12_TRIAL,
    MONTH_12_TRIAL_PROMO
}
