/*
 * Builds the in-app fallback remote config values, one string per RemoteConfigParams id, taking
 * product ids from a SubscriptionIdsProvider.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig.localconfig

import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigValues

object LocalConfig {

    /**
     * Builds a new map on each call, so the screens JSON and resolve script embed the ids the
     * provider returns during this call.
     */
    fun getDefaultsMap(subscriptionIdsProvider: SubscriptionIdsProvider): Map<String, String> {
        return mapOf(
            RemoteConfigParams.STORIES_CONFIG.id to LocalConfigValues.STORIES_DEFAULT,
            RemoteConfigParams.PAYWALL_TYPE_CONFIG.id to RemoteConfigValues.ConfigPaywallType.PAYWALL_WITH_TRIAL.value,
            RemoteConfigParams.EXPERIMENTS_CONFIG.id to LocalConfigValues.EXPERIMENTS_DEFAULT,
            RemoteConfigParams.SCREENS_V2_CONFIG.id to LocalConfigValues.getScreensV2Default(subscriptionIdsProvider),
            RemoteConfigParams.PREMIUM_RESOLVE_FUN_CONFIG.id to LocalConfigValues.getPremiumResolveFunctionDefault(
                subscriptionIdsProvider,
            ),
        )
    }
}
