/*
 * Holds whether the bottom navigation bar should show. It starts as false, so the bar is hidden.
 */
package io.peldelin.fishbox.presentation.main

import androidx.lifecycle.MutableLiveData
import io.peldelin.fishbox.presentation.handler.SimpleHandler

class BottomNavigationViewVisibilityHandler : SimpleHandler<Boolean> {
    override val data = MutableLiveData<Boolean>(false)

    override fun update(value: Boolean) {
        // postValue accepts calls from any thread. Observers get the value later on the main
        // thread, and quick successive posts may collapse to the last one.
        data.postValue(value)
    }
}
