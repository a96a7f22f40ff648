/*
 * Reads the experiments config entry from remote config and returns it as a raw string, leaving
 * any parsing to callers.
 */
package io.peldelin.fishbox.data.gateway.firebase.paywall

import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams

class GetExperimentNameConfigGateway(
  private val remoteConfig: RemoteConfig
) {
  fun execute(): String{
    return remoteConfig.getStringParamValue(RemoteConfigParams.EXPERIMENTS_CONFIG)
  }
}
