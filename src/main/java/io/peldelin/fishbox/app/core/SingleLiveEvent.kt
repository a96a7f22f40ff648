package io.peldelin.fishbox.app.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Each observer added after a value is set gets only later values, and each new value at most
 * once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val liveDataToObserve: LiveData<T>
    private val pendingMap: MutableMap<Int, Boolean>

    init {
        val data = MediatorLiveData<T>()
        // This class re-emits its own values, so observers wait on the mediator while the pending
        // flags filter what they receive.
        data.addSource(this) {
            data.value = it
        }

        this.liveDataToObserve = data
        this.pendingMap = hashMapOf()
    }

    /**
     * The flag starts false, so a value already held is not replayed to a new observer.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        //We want to have a separate pending variable for each observer
        pendingMap[observer.hashCode()] = false

        //We will subscribe to the liveDataToObserve in order to see when
        //setValue/postValue is called
        liveDataToObserve.observe(
            owner,
            Observer {
                if (pendingMap[observer.hashCode()] == true) {
                    //if pending we handle the event as new event and set pending to false
                    observer.onChanged(it)
                    pendingMap[observer.hashCode()] = false
                }
            }
        )
    }

    /**
     * postValue also lands here on the main thread, so posted events mark observers pending too.
     */
    @MainThread
    override fun setValue(value: T?) {
        //we call set value let us set all pending registered observers
        pendingMap.forEach { (observerHash, _) ->
            pendingMap[observerHash] = true
        }

        super.setValue(value)
    }
}
