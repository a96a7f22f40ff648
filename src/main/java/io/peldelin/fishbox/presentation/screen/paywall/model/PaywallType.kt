/*
 * Distinguishes the two paywall variants: with a trial or without one.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

enum class PaywallType {
    WITH_TRIAL,
    NO_TRIAL
}
