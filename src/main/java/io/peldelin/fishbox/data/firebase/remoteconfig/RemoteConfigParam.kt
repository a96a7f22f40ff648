/*
 * Typed remote config keys: each subclass selects which RemoteConfig getter reads its id,
 * preventing reads of a key as the wrong type.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig

sealed class RemoteConfigParam(
    open val id: String,
) {

    data class BoolParam(
            override val id: String,
    ) : RemoteConfigParam(id)

    data class LongParam(
            override val id: String,
    ) : RemoteConfigParam(id)

    data class StringParam(
            override val id: String,
    ) : RemoteConfigParam(id)
}
