/*
 * Checks the Useful tab: story categories read from the "stories_config" Remote Config value, the
 * knots and premium cards, the paywall the premium card opens, and a single in-app review request.
 * Story JSON is set as Remote Config defaults after the tab is open, then switching to the More
 * tab and back makes the tab show it. Each test starts from openUseful of UsefulAppTest.
 */
package io.peldelin.fishbox.presentation.screen.useful

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.useful.stories.ApiCategoriesStoriesToCategoriesStoriesMapper.Companion.FIND_SPOT
import io.peldelin.fishbox.presentation.screen.useful.stories.ApiCategoriesStoriesToCategoriesStoriesMapper.Companion.LURE
import io.peldelin.fishbox.presentation.screen.useful.stories.ApiCategoriesStoriesToCategoriesStoriesMapper.Companion.SECRET_TIPS
import io.peldelin.fishbox.presentation.screen.useful.stories.ApiCategoriesStoriesToCategoriesStoriesMapper.Companion.WEATHER
import io.peldelin.fishbox.presentation.screen.useful.stories.ApiCategoriesStoriesToCategoriesStoriesMapper.Companion.WONDERFUL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UsefulTabTest : UsefulAppTest() {

    /**
     * One category in JSON with no stories and an empty image; order is also used for the name and
     * analyticsID, e.g. order 2 gives "Tips 2" and "a2".
     */
    private fun category(id: String, order: Int) =
        """{"id":"$id","name":"Tips $order","image":"","order":$order,"analyticsID":"a$order","stories":[],"availableAtDayNumber":0}"""

    @Test
    fun theTabShowsTheStoriesOfTheRemoteConfigAndTheKnotsAndPremiumCards() {
        openUseful()
        // With no stories config set yet, the list is empty and the progress bar is already
        // hidden.
        assertEquals(0, view<ViewGroup>(R.id.storiesRecyclerView).childCount)
        assertFalse(view<View>(R.id.storiesProgressBar).isShown)
        assertTrue(view<View>(R.id.knotsCard).isShown)
        assertTrue(view<View>(R.id.unlockFishingPremium).isShown)

        // One known id and one the mapper is not expected to know, giving the two rows awaited
        // below.
        val stories = """{"categories":[${category(WEATHER, 1)},${category("other", 2)}]}"""
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("stories_config" to stories))
        // setDefaultsAsync returns a Task, so completion is polled before the tab is reopened.
        waitUntil { config.isComplete }
        click(R.id.more_nav)
        click(R.id.useful_nav)
        waitUntil { view<ViewGroup>(R.id.storiesRecyclerView).childCount == 2 }
        val pictures = view<ViewGroup>(R.id.storiesRecyclerView).getChildAt(0).findViewById<ImageView>(R.id.storyImageView)
        // The weather id is expected to pick the bordered weather drawable from resources, as the
        // category's own image is empty.
        assertEquals(R.drawable.useful_weather_bordered, shadowOf(pictures.drawable).createdFromResId)
        pictures.performClick()
        // Tapping a story picture is expected to show the "Open Stories" toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Open Stories" }
    }

    @Test
    fun aStoryCategoryWithoutAPictureShowsNoneInAReusedRow() {
        openUseful()
        val pictured = listOf(WEATHER, SECRET_TIPS, FIND_SPOT, WONDERFUL, LURE)
        // Five pictured ids twice plus "other" make 11 categories with orders 1 to 11, so by the
        // last row at index 10 the list is expected to reuse a row that showed a picture.
        val categories = (pictured + pictured + "other").mapIndexed { i, id -> category(id, i + 1) }
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("stories_config" to """{"categories":[${categories.joinToString(",")}]}"""))
        waitUntil { config.isComplete }
        click(R.id.more_nav)
        click(R.id.useful_nav)
        val list = view<RecyclerView>(R.id.storiesRecyclerView)
        waitUntil { list.childCount > 0 }
        while (list.canScrollHorizontally(1)) {
            // Scrolls a quarter of the width per step until the list can go no further right, so
            // the last row gets bound.
            scenario.onActivity { list.scrollBy(list.width / 4, 0) }
            waitUntil { true }
        }
        // The last row must be laid out after scrolling, else !! throws.
        val last = list.findViewHolderForAdapterPosition(categories.lastIndex)!!.itemView
        // The reused row must drop the old picture instead of keeping it.
        assertNull(last.findViewById<ImageView>(R.id.storyImageView).drawable)
    }

    @Test
    fun thePremiumCardOpensThePaywall() {
        openUseful()
        click(R.id.unlockFishingPremium)
        scenario.waitForDestination(R.id.paywallFragment)
    }

    @Test
    fun aPremiumUserSeesNoPremiumCard() {
        openUseful(premium = true)
        waitUntil { !view<View>(R.id.storiesProgressBar).isShown }
        // A premium user is not offered the premium card.
        assertFalse(view<View>(R.id.unlockFishingPremium).isShown)
    }

    @Test
    fun theInAppReviewIsAskedForOnce() {
        openUseful()
        click(R.id.more_nav)
        scenario.waitForDestination(R.id.moreFragment)
        click(R.id.useful_nav)
        scenario.waitForDestination(R.id.usefulFragment)
        waitUntil { !view<View>(R.id.storiesProgressBar).isShown }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The review request shows up as a started service whose action contains "IN_APP_REVIEW";
        // nextStartedService removes each intent it returns and gives null when none is left,
        // which ends the sequence.
        val reviews = generateSequence { app.nextStartedService }.filter { it.action?.contains("IN_APP_REVIEW") == true }
        // Exactly one, though the Useful tab was shown twice.
        assertEquals(1, reviews.count())
    }
}
