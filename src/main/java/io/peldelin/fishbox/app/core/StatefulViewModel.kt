package io.peldelin.fishbox.app.core

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class StatefulViewModel<State : Any, Event : Any>(
    defaultState: State
) : AutoObserverViewModel() {

    /**
     * A SingleLiveEvent, so each observer gets an event once and no event is replayed.
     */
    val eventData: MutableLiveData<Event> = SingleLiveEvent()
    val stateData = MutableLiveData(defaultState)

    private var _state = defaultState
    val state
        get() = _state

    fun produceState(state: State) {
        // state changes at once, while stateData reaches observers later through postValue.
        _state = state
        stateData.postValue(state)
    }

    fun produceEvent(event: Event) {
        // Each event is handed to the main thread on its own, the way postValue hands values:
        // postValue keeps only the last value posted before the main thread runs, so an event
        // posted in the same frame as another (a tap as a load ends) was lost.
        ArchTaskExecutor.getInstance().postToMainThread { eventData.value = event }
    }

    fun launch(action: suspend () -> Unit): Job = viewModelScope.launch {
        action()
    }
}
