/*
 * Acts as a valueless LiveData signal: each update posts Unit so that observers learn the
 * favorites changed, and postValue may be called from any thread.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.peldelin.fishbox.presentation.handler.SimpleHandler

class KnotFavoritesUpdateHandler : SimpleHandler<Unit> {
    override val data: LiveData<Unit> = MutableLiveData<Unit>()

    override fun update(value: Unit) {
        (data as MutableLiveData).postValue(Unit)
    }


}
