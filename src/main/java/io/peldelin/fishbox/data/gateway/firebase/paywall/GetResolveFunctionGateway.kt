/*
 * Fetches the premium resolve function entry from remote config and returns it as a raw string on
 * each execute call.
 */
package io.peldelin.fishbox.data.gateway.firebase.paywall

import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams

class GetResolveFunctionGateway(
  private val remoteConfig: RemoteConfig
) {

  fun execute(): String{
    return remoteConfig.getStringParamValue(RemoteConfigParams.PREMIUM_RESOLVE_FUN_CONFIG)
  }
}
