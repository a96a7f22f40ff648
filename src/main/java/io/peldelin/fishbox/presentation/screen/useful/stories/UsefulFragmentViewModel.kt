/*
 * Holds the useful-stories screen's state (loading flag, mapped story categories, premium flag)
 * and sends one-off navigation and review events through StatefulViewModel's produceState and
 * produceEvent. On creation it loads once, then keeps the premium flag in step with the billing
 * purchase stream. load runs on the IO dispatcher. It reads the premium status and the stories,
 * publishes both in one state, then asks for an in-app review if storage says none was shown.
 * Click handlers send navigation events, and the analytics methods pass straight to Analytics.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.gateway.firebase.stories.GetStoriesGateway
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.InAppReviewDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.screen.useful.stories.model.CategoriesStories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsefulFragmentViewModel(
    private val getStoriesGateway: GetStoriesGateway,
    private val apiCategoriesStoriesToCategoriesStoriesMapper: ApiCategoriesStoriesToCategoriesStoriesMapper,
    billing: Billing,
    private val isPremiumDefiner: IsPremiumDefiner,
    private var analytics: Analytics,
    private var analyticsDataStorage: AnalyticsDataStorage,
    private val inAppReviewDataStorage: InAppReviewDataStorage
) : StatefulViewModel<UsefulFragmentViewModel.State, UsefulFragmentViewModel.Event>(UsefulFragmentViewModel.State()) {

    /**
     * Until load finishes, the state reports loading and premium as true, so the screen starts in
     * its premium look.
     */
    data class State(
        val isLoading: Boolean = true,
        val categoriesStoriesList: List<CategoriesStories> = emptyList(),
        val isPremium: Boolean = true
    )

    sealed class Event {
        object PaywallScreen : Event()
        object StoriesScreen : Event()
        object OpenKnots : Event()
        object ShowInAppReview : Event()
    }

    init {
        load()
        // Any non-empty purchase list marks the user premium and an empty one clears it, which can
        // overwrite the value that load set.
        billing.billingPurchasesUpdatedListener.purchasesData.safeObserve { purchases ->
            produceState(state.copy(isPremium = purchases.isNotEmpty()))
        }
    }

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            produceState(state.copy(isLoading = true))
            // A failing premium check counts as not premium, so the stories still load.
            val isPremium = try {
                isPremiumDefiner.isPremium()
            } catch (e: Exception) {
                false
            }

            val response = getStoriesGateway.get()
            // A null response becomes an empty list below, so loading still ends and no categories
            // are shown.
            val categoriesStoriesList = response?.map { apiCategoriesStories ->
                apiCategoriesStoriesToCategoriesStoriesMapper.map(apiCategoriesStories)
            }
            produceState(
                state.copy(
                    isLoading = false,
                    categoriesStoriesList = categoriesStoriesList ?: emptyList(),
                    isPremium = isPremium
                )
            )

            // The review event is sent after every load while the stored flag is false; only
            // setAppReviewIsShowed turns it off.
            val isAppReviewShowed = inAppReviewDataStorage.getInAppReviewIsShowed()
            if(!isAppReviewShowed){ produceEvent(Event.ShowInAppReview) }
        }
    }

    fun storySelected(stories: CategoriesStories) {
        produceEvent(Event.StoriesScreen)
    }

    fun openPaywallScreen() {
        viewModelScope.launch {
            // The name is stored in a separate coroutine, so the paywall event may be sent before
            // the write finishes.
            analyticsDataStorage.setFragmentName("useful - get fishbox premium features")
        }
        produceEvent(Event.PaywallScreen)
    }
    fun knotsCardClicked(){
        produceEvent(Event.OpenKnots)
    }

    //ANALYTICS
    fun usefulScreenDidLoad() {
        analytics.usefulScreenDidLoad()
    }
    fun usefulScreenDidAppear() {
        analytics.usefulScreenDidAppear()
    }

    fun usefulScreenDidDisappear() {
        analytics.usefulScreenDidDisappear()
    }

    //IN APP REVIEW
    fun setAppReviewIsShowed(){
        // The flag is written on IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            inAppReviewDataStorage.putInAppReviewIsShowed(true)
        }
    }
}
