/*
 * Enumerates three period choices: one year, six months and one month.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

enum class PaywallSubViewType {
    ONE_YEAR, SIX_MONTH, ONE_MONTH
}
