/*
 * Enumerates the paywall type strings remote config may return; value holds the remote string, not
 * the constant name.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig

object RemoteConfigValues {

    enum class ConfigPaywallType(val value: String) {
        PAYWALL_WITH_TRIAL("trial_switch"),
        PAYWALL_NO_TRIAL("new_premium")
    }
}
