/*
 * Enumerates two period choices, one year and one month, with no six-month option.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

enum class PaywallTrialSubViewType {
    ONE_YEAR, ONE_MONTH
}
