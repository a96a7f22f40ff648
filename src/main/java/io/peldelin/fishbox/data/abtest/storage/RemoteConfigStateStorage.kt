/*
 * Holds the remote config state as observable LiveData, which starts at NotStarted.
 */
package io.peldelin.fishbox.data.abtest.storage

import androidx.lifecycle.MutableLiveData
import io.peldelin.fishbox.data.abtest.model.RemoteConfigState

class RemoteConfigStateStorage {

    var state: MutableLiveData<RemoteConfigState> = MutableLiveData()

    init {
        // Assigning value directly has to happen on the main thread, so construct this storage
        // there.
        state.value = RemoteConfigState.NotStarted
    }
}
