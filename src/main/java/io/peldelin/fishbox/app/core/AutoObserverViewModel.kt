/*
 * Lets a ViewModel observe LiveData forever without a lifecycle owner, and removes those observers
 * itself in onCleared.
 */
package io.peldelin.fishbox.app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

abstract class AutoObserverViewModel : ViewModel() {

    /**
     * For each LiveData, this holds every wrapper observer added, because removeObserver needs the
     * exact instance.
     */
    private val observerMap = hashMapOf<LiveData<*>, MutableSet<Observer<Any>>>()

    fun <T> LiveData<T>.safeObserve(action: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val observer: Observer<Any> = Observer { action(it as T) }

        @Suppress("UNCHECKED_CAST")
        (this as LiveData<Any>).observeForever(observer)

        observerMap.getOrPut(this) { mutableSetOf() }.add(observer)
    }

    /**
     * JvmName avoids a JVM signature clash, because the extension above also compiles to
     * safeObserve(LiveData, Function1).
     */
    @JvmName("safeObserveOf")
    fun <T> safeObserve(liveData: LiveData<T>, action: (T) -> Unit) = liveData.safeObserve(action)

    override fun onCleared() {
        super.onCleared()

        observerMap.forEach { (liveData, observerList) ->
            observerList.forEach(liveData::removeObserver)
        }
    }
}
