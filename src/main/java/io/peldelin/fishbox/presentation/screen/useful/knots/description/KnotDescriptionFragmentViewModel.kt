/*
 * Holds the state of the knot description screen and turns user actions into state changes and
 * one-shot events for the view. On creation it reads the stored favorites to set isFavorite.
 * favoriteClicked flips that flag, saves the change through the add or remove gateway, notifies
 * the favorites update handler and schedules a snackbar dismissal. The tracked view pager page
 * decides both when video is paused and how the page indicator position is computed.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.knots.AddKnotToFavoritesGateway
import io.peldelin.fishbox.data.gateway.knots.GetFavoriteKnotsGateway
import io.peldelin.fishbox.data.gateway.knots.RemoveKnotFromFavoritesGateway
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotFavoritesUpdateHandler
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotToJsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId
import io.peldelin.fishbox.presentation.screen.useful.knots.search.KnotCategoryIdFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KnotDescriptionFragmentViewModel(
    knot: Knot,
    private val getFavoriteKnotsGateway: GetFavoriteKnotsGateway,
    private val addKnotToFavoritesGateway: AddKnotToFavoritesGateway,
    private val removeKnotFromFavoritesGateway: RemoveKnotFromFavoritesGateway,
    private val knotToJsonStorageKnot: KnotToJsonStorageKnot,
    private val knotFavoritesUpdateHandler: KnotFavoritesUpdateHandler,
    private val knotCategoryIdFormatter: KnotCategoryIdFormatter,
    private val analytics: Analytics
) : StatefulViewModel<KnotDescriptionFragmentViewModel.State, KnotDescriptionFragmentViewModel.Event>(
    defaultState = State(
        currentKnot = knot
    )
) {
    /**
     * Pending delayed DismissSnackbar; each favorite click cancels it so an earlier click's timer
     * cannot dismiss the snackbar of a later click.
     */
    private var dismissSnackbarJob: Job? = null

    init {
        // Runs once per ViewModel; until the gateway returns, isFavorite keeps its default false.
        checkIsFavorite()
    }

    private fun checkIsFavorite() {
        viewModelScope.launch {
            val favoriteKnotIds = getFavoriteKnotsGateway.execute().map { it.id }
            val isFavorite = favoriteKnotIds.contains(state.currentKnot.id)
            produceState(state.copy(isFavorite = isFavorite))
        }
    }

    fun makeVideoFullScreenClicked(position: Long, needToPlay: Boolean) {
        // The pause event is produced before the open event, in that order, with the playback
        // position and play flag passed on unchanged.
        produceEvent(Event.PausePartScreenVideo)
        produceEvent(Event.OpenFullScreenFragment(position, needToPlay))
    }

    fun favoriteClicked() {
        viewModelScope.launch {
            dismissSnackbarJob?.cancel()
            produceEvent(Event.DismissSnackbar)
            // The flag is flipped before storage is touched, so the branch below reads the new
            // value: false means the knot was just un-favorited and must be removed.
            produceState(state.copy(isFavorite = !state.isFavorite))
            if (state.isFavorite == false) {
                removeKnotFromFavoritesGateway.execute(
                    storageKnot = knotToJsonStorageKnot.map(state.currentKnot)
                )
                produceEvent(Event.RemovedFromFavorites)
            } else {
                // Analytics is logged only when adding, never when removing.
                analytics.knotAddToFavorites(state.currentKnot.title)
                addKnotToFavoritesGateway.execute(
                    storageKnot = knotToJsonStorageKnot.map(state.currentKnot)
                )
                produceEvent(Event.AddedToFavorites)
            }
            // Reached after either branch, once the gateway call has returned.
            knotFavoritesUpdateHandler.update(Unit)

            // Launched as its own job rather than awaited, so the 3000 ms wait runs apart from
            // this coroutine and the next click can cancel it.
            dismissSnackbarJob = viewModelScope.launch {
                delay(SNACKBAR_DELAY)
                produceEvent(Event.DismissSnackbar)
            }
        }
    }

    fun viewPagerPageChanged(newPosition: Int) {
        // Repeated callbacks for the same page change nothing and emit no pause.
        if (newPosition == state.viewPagerPosition) return
        // Pause the video when leaving the video page
        if (state.viewPagerPosition == VIDEO_VIEW_PAGER_POSITION) {
            produceEvent(Event.PausePartScreenVideo)
        }
        produceState(state.copy(viewPagerPosition = newPosition))
    }

    // The indicator position is derived from the current view pager page
    fun pageIndicatorPositionChanged(newPosition: Int, contentSize: Int) {
        val viewPagerIndex = state.viewPagerPosition
        produceState(
            when {
                // Pages 0 and 1 ignore newPosition and use contentSize: with contentSize 5, page 0
                // gives 3 and page 1 gives 4; on any other page newPosition 6 gives 4.
                viewPagerIndex == 0 -> {
                    state.copy(pageIndicatorPosition = contentSize - CORRECT_ITEM_POSITION)
                }
                viewPagerIndex == 1 -> state.copy(pageIndicatorPosition = contentSize - 1)
                else -> state.copy(pageIndicatorPosition = newPosition - CORRECT_ITEM_POSITION)
            }
        )
    }

    fun closeScreenClicked() {
        produceEvent(Event.CloseScreen)
    }

    /**
     * Formatting is delegated entirely to the formatter, and state is not touched.
     */
    fun getCategoryList(categories: List<KnotCategoryId>): String {
        return knotCategoryIdFormatter.format(categories)
    }

    fun videoWasPlayed() {
        // One-way flag: nothing here resets it, and knotScreenDidDisappear reports it.
        produceState(state.copy(videoWasPlayed = true))
    }

    fun knotScreenDidLoad(type: String) {
        analytics.knotScreenDidLoad(type)
    }

    fun knotScreenDidAppear(type: String) {
        analytics.knotScreenDidAppear(type)
    }

    fun knotScreenDidDisappear(type: String) {
        analytics.knotScreenDidDisappear(type, state.videoWasPlayed)
    }

    /**
     * currentKnot comes from the constructor and is only carried along by copy; the other fields
     * start at false or 0.
     */
    data class State(
        val currentKnot: Knot,
        val isFavorite: Boolean = false,
        val viewPagerPosition: Int = 0,
        val pageIndicatorPosition: Int = 0,
        val videoWasPlayed: Boolean = false
    )

    sealed class Event {
        object AddedToFavorites : Event()
        object RemovedFromFavorites : Event()
        object DismissSnackbar : Event()
        object PausePartScreenVideo: Event()
        object CloseScreen : Event()
        data class OpenFullScreenFragment(val position: Long, val needToPlay: Boolean) : Event()
    }

    companion object {
        // Offset subtracted when computing the page indicator position
        const val CORRECT_ITEM_POSITION = 2
        /**
         * Milliseconds before the snackbar is dismissed after a favorite toggle.
         */
        private const val SNACKBAR_DELAY = 3000L
        private const val VIDEO_VIEW_PAGER_POSITION = 2
    }
}
