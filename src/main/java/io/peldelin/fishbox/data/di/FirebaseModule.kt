/*
 * Registers Koin singletons for remote config and its load-state storage; the two get() calls
 * resolve RemoteConfig's storage and ids-provider dependencies by type.
 */
package io.peldelin.fishbox.data.di

import com.google.firebase.ktx.Firebase

import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfig

import org.koin.core.module.Module
import org.koin.dsl.module

val FirebaseModule: Module = module {
    single { RemoteConfig(Firebase, get(), get()) }
    single { RemoteConfigStateStorage() }
}
