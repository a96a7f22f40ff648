/*
 * Returns the screens v2 entry from remote config as a raw string and exposes a Gson type for
 * decoding it.
 */
package io.peldelin.fishbox.data.gateway.firebase.paywall

import com.google.gson.reflect.TypeToken
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams
import java.lang.reflect.Type

class GetScreensConfigGateway(private val remoteConfig: RemoteConfig) {

  fun execute(): String{
    return remoteConfig.getStringParamValue(RemoteConfigParams.SCREENS_V2_CONFIG)
  }

  // generic type
  val type: Type = object : TypeToken<Any>() {}.type
}
