/*
 * Central list of the string-typed remote config keys read through
 * RemoteConfig.getStringParamValue; each id is the key looked up in Firebase.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig

object RemoteConfigParams {

    val STORIES_CONFIG = RemoteConfigParam.StringParam(id = "stories_config")
    val PAYWALL_TYPE_CONFIG = RemoteConfigParam.StringParam(id = "premium")
    val EXPERIMENTS_CONFIG = RemoteConfigParam.StringParam(id = "experiments")
    val SCREENS_V2_CONFIG = RemoteConfigParam.StringParam(id = "screens_v2")
    val PREMIUM_RESOLVE_FUN_CONFIG = RemoteConfigParam.StringParam(id = "premium_resolve_function")
}
