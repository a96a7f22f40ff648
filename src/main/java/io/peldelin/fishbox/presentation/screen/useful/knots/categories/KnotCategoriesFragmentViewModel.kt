/*
 * Reads knot info through a gateway, builds a list of categories with alternating colors and an
 * optional favorites category on top, and publishes it with the flat knot list as screen state.
 * Loading runs once from init and again on every favorites update, with mapping off the main
 * thread and state writes on Main. After each load a stored flag decides whether the one-time tip
 * appears. User actions become navigation events that carry the current knot list, and lifecycle
 * calls are passed to analytics.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.R
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.knots.GetFavoriteKnotsGateway
import io.peldelin.fishbox.data.gateway.knots.GetKnotsInfoGateway
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotInfoToKnotCategoryList
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotInfoToKnotList
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonStorageKnotToKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId
import io.peldelin.fishbox.presentation.screen.useful.knots.model.PresentationKnotCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KnotCategoriesFragmentViewModel(
    private val jsonKnotInfoToKnotCategoryList: JsonKnotInfoToKnotCategoryList,
    private val jsonKnotInfoToKnotList: JsonKnotInfoToKnotList,
    private val getKnotsInfoGateway: GetKnotsInfoGateway,
    private val getFavoriteKnotsGateway: GetFavoriteKnotsGateway,
    private val jsonStorageKnotToKnot: JsonStorageKnotToKnot,
    private val resources: Resources,
    knotFavoritesUpdateHandler: KnotFavoritesUpdateHandler,
    private val tipsDataStorage: TipsDataStorage,
    private val analytics: Analytics,
) : StatefulViewModel<KnotCategoriesFragmentViewModel.State, KnotCategoriesFragmentViewModel.Event>(
    State()
) {

    init {
        getKnotCategories()
        // Each favorites update triggers a full reload, so a newly added or removed favorite
        // changes the favorites category without restarting the screen.
        knotFavoritesUpdateHandler.data.safeObserve {
            getKnotCategories()
        }
    }

    private fun getKnotCategories() {
        // The gateway and mapper calls run on Default, but every produceState call switches to
        // Main so that state is only written from the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) { produceState(state.copy(isLoading = true)) }
            val info = getKnotsInfoGateway.getJsonDataFromAsset()
            val knots =
                jsonKnotInfoToKnotList.map(info)
            val list =
                jsonKnotInfoToKnotCategoryList.map(info).toMutableList()
            val favoriteKnots =
                getFavoriteKnotsGateway.execute().map { jsonStorageKnotToKnot.map(it) }
            // The favorites category is added only when at least one favorite exists, and it
            // always goes in at index 0, ahead of the categories from the knot info.
            if (favoriteKnots.isNotEmpty()) {
                list.add(0,
                    KnotCategory(
                        id = KnotCategoryId.FAVORITE,
                        knots = favoriteKnots,
                        resources.getString(R.string.useful_knots_favorite_category_title),
                        null
                    )
                )
            }
            // Colors alternate by final position: index 0 is blue, 1 is pink, 2 is blue again.
            // Inserting favorites at index 0 gives it blue and shifts each other category's color
            // by one.
            val listForPresentation = list.mapIndexed { index, category ->
                PresentationKnotCategory(
                    if (index % 2 == 0) R.color.knotBlue else R.color.knotPink,
                    category
                )
            }
            withContext(Dispatchers.Main) {
                produceState(state.copy(knotCategoryList = listForPresentation, knotList = knots, isLoading = false))
                // This check runs after the new list is in state, so it sees whether favorites is
                // first.
                showTipByCondition()
            }
        }
    }

    fun backClicked() {
        produceEvent(Event.Back)
    }

    fun searchClicked() {
        analytics.knotsSearchTapped()
        // Before the first load finishes, the knot list in state is the default empty list.
        produceEvent(Event.OpenSearch(state.knotList))
    }

    fun onCategoryClicked(knotCategory: PresentationKnotCategory) {
        produceEvent(Event.OpenSelectedCategory(knotCategory.knotCategory, state.knotList))
    }

    fun showTipByCondition() {
        viewModelScope.launch {
            val tipShown = tipsDataStorage.getKnotsTipShown()

            // The tip is displayed only once, and only when the favorites category is on top
            if (!tipShown && state.knotCategoryList.isNotEmpty() && state.knotCategoryList.first().knotCategory.id == KnotCategoryId.FAVORITE) {
                // Setting tipIsShown to false makes the tip pending, because hideTip only acts
                // while the flag is false.
                produceState(state.copy(tipIsShown = false))
            }
        }
    }

    /**
     * The stored flag is saved in a separate coroutine, while the state change happens at once. A
     * repeat call does nothing once the flag is back to true.
     */
    fun hideTip() {
        if (!state.tipIsShown) {
            viewModelScope.launch {
                tipsDataStorage.putKnotsTipShown(true)
            }

            produceState(state.copy(tipIsShown = true))
        }
    }

    fun knotsScreenDidLoad() {
        analytics.knotsScreenDidLoad()
    }

    fun knotsScreenDidAppear() {
        analytics.knotsScreenDidAppear()
    }

    fun knotsScreenDidDisappear() {
        analytics.knotsScreenDidDisappear()
    }

    /**
     * By default the screen starts as loading, and tipIsShown is true, so no tip is pending until
     * showTipByCondition clears it.
     */
    data class State(
        val knotCategoryList: List<PresentationKnotCategory> = listOf(),
        val knotList: List<Knot> = listOf(),
        val isLoading: Boolean = true,
        val tipIsShown: Boolean = true,
    )

    sealed class Event {
        object Back : Event()
        data class OpenSearch(val knotList: List<Knot>) : Event()
        data class OpenSelectedCategory(
            val category: KnotCategory,
            val knotList: List<Knot>
        ) : Event()
    }
}
