/*
 * Drives a knot search screen: it keeps the full knot list in state, shows stored search history
 * at start and for empty queries, and filters titles case-insensitively for other queries. History
 * loads and searches run in one tracked coroutine, so starting a new one cancels the one before.
 * Each step publishes a changed copy of State through produceState. Clicking a knot saves it to
 * history in the background and emits an event to open its details.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.knots.AddKnotSearchHistoryGateway
import io.peldelin.fishbox.data.gateway.knots.GetKnotSearchHistoryGateway
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonStorageKnotToKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotToJsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KnotSearchFragmentViewModel(
    knotList: List<Knot>,
    private val knotToJsonStorageKnot: KnotToJsonStorageKnot,
    private val jsonStorageKnotToKnot: JsonStorageKnotToKnot,
    private val getKnotSearchHistoryGateway: GetKnotSearchHistoryGateway,
    private val addKnotSearchHistoryGateway: AddKnotSearchHistoryGateway
) : StatefulViewModel<KnotSearchFragmentViewModel.State, KnotSearchFragmentViewModel.Event>(
    State(
        knotList = knotList
    )
) {
    companion object {
        /**
         * Milliseconds the empty result is shown before isSearchError is set.
         */
        private const val SEARCH_NOT_FOUND_DELAY = 2_000L
    }

    data class State(
        val knotList: List<Knot>,
        val sortedKnotList: List<Knot> = listOf(),
        val isSearchError: Boolean = false,
        val isLoading: Boolean = false,
        val isSearchComplete: Boolean = false
    )

    sealed class Event {
        object Back : Event()
        data class OpenKnotDetails(val knot: Knot) : Event()
    }

    /**
     * Holds the running history load or search. Each new call cancels it first, so a stale result
     * can't overwrite a newer query's state.
     */
    private var searchJob: Job? = null

    init {
        getSearchHistory()
    }

    private fun getSearchHistory() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            produceState(
                state.copy(
                    sortedKnotList = searchHistory()
                )
            )
        }
    }

    /**
     * Reads stored history entries and converts each back to a Knot, keeping the order the gateway
     * returns.
     */
    private suspend fun searchHistory(): List<Knot> =
        getKnotSearchHistoryGateway.execute()
            .map {
                jsonStorageKnotToKnot.map(it)
            }

    fun backClicked() {
        produceEvent(Event.Back)
    }

    fun search(searchString: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            produceState(
                state.copy(
                    isSearchError = false,
                    isLoading = true
                )
            )

            // An empty query restores the search history without showing an error.
            if (searchString.isEmpty()) {
                val historyList = searchHistory()
                produceState(
                    state.copy(
                        sortedKnotList = historyList,
                        isLoading = false,
                        isSearchComplete = false
                    )
                )
                // The early return skips the final state update, so isSearchComplete stays false
                // and the screen shows history rather than a finished search.
                return@launch
            } else {
                val searchStringLowercase = searchString.lowercase()

                // Keeps titles containing the query anywhere. The descending sort on a Boolean
                // then moves titles that start with it to the front and keeps the original order
                // within each group. For "lo", "Clove hitch" and "Loop knot" both match, and "Loop
                // knot" comes first.
                val searchResultList = state.knotList
                    .filter {
                        it.title.lowercase().contains(searchStringLowercase)
                    }.sortedByDescending {
                        it.title.startsWith(searchString, ignoreCase = true)
                    }


                if (searchResultList.isNotEmpty()) {
                    produceState(
                        state.copy(
                            sortedKnotList = searchResultList
                        )
                    )
                } else {
                    produceState(
                        state.copy(
                            sortedKnotList = listOf()
                        )
                    )

                    // If another search starts during this wait, the job is cancelled, so neither
                    // the error nor the completion state is published.
                    delay(SEARCH_NOT_FOUND_DELAY)

                    produceState(
                        state.copy(
                            isSearchError = true
                        )
                    )
                }
            }

            produceState(
                state.copy(
                    isLoading = false,
                    isSearchComplete = true
                )
            )
        }
    }

    fun onKnotClicked(knot: Knot) {
        // Saving runs outside searchJob, so a later search doesn't cancel it. The event below is
        // emitted without waiting for the save.
        viewModelScope.launch {
            addKnotSearchHistoryGateway.execute(
                knotToJsonStorageKnot.map(knot)
            )
        }

        produceEvent(Event.OpenKnotDetails(knot))
    }
}
