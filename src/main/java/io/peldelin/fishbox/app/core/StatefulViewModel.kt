package io.peldelin.fishbox.app.core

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
        eventData.postValue(event)
    }

    fun launch(action: suspend () -> Unit): Job = viewModelScope.launch {
        action()
    }
}
