/*
 * Holds the knot category screen's state, the category and its knots given at construction, and
 * turns taps into navigation events. Click handlers emit Back, OpenSearch or OpenKnotDetails
 * through produceEvent, and the lifecycle handlers only forward to Analytics for either the
 * category or the favorites screen.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory

class KnotCategoryContentFragmentViewModel(
    knotCategory: KnotCategory,
    knotList: List<Knot>,
    private val analytics: Analytics
) :
    StatefulViewModel<KnotCategoryContentFragmentViewModel.State, KnotCategoryContentFragmentViewModel.Event>(
        defaultState = State(knotCategory, knotList)
    ) {

    fun backClicked() {
        produceEvent(Event.Back)
    }

    /**
     * Logs the tap first, then emits OpenSearch carrying the full knot list from the current
     * state.
     */
    fun searchClicked() {
        analytics.knotsSearchTapped()
        produceEvent(Event.OpenSearch(state.knotList))
    }

    fun onKnotClicked(knot: Knot) {
        produceEvent(Event.OpenKnotDetails(knot))
    }

    fun knotsCategoryScreenDidLoad(type: String) {
        analytics.knotsCategoryScreenDidLoad(type)
    }

    fun knotsCategoryScreenDidAppear(type: String) {
        analytics.knotsCategoryScreenDidAppear(type)
    }

    fun knotsCategoryScreenDidDisappear(type: String) {
        analytics.knotsCategoryScreenDidDisappear(type)
    }

    fun knotsFavoritesScreenDidLoad() {
        analytics.knotsFavoritesScreenDidLoad()
    }

    fun knotsFavoritesScreenDidAppear() {
        analytics.knotsFavoritesScreenDidAppear()
    }

    fun knotsFavoritesScreenDidDisappear() {
        analytics.knotsFavoritesScreenDidDisappear()
    }

    /**
     * Set once through defaultState from the constructor arguments; no method here replaces it.
     */
    data class State(
        val knotCategory: KnotCategory,
        val knotList: List<Knot>
    )

    /**
     * Emitted for the screen to act on.
     */
    sealed class Event {
        object Back : Event()
        data class OpenSearch(val knotList: List<Knot>) : Event()
        data class OpenKnotDetails(val knot: Knot) : Event()
    }
}
