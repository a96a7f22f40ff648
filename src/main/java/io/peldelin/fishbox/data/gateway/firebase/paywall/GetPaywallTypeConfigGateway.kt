/*
 * Returns the paywall type entry from remote config as an unparsed string, fetching it anew on
 * every execute call.
 */
package io.peldelin.fishbox.data.gateway.firebase.paywall

import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams

class GetPaywallTypeConfigGateway(
  private val remoteConfig: RemoteConfig
) {
  fun execute(): String {
    return remoteConfig.getStringParamValue(RemoteConfigParams.PAYWALL_TYPE_CONFIG)
  }
}
