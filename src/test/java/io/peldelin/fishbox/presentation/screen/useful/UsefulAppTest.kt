/*
 * Base for the Useful tab tests: openUseful writes storage and then launches MainActivity, and
 * openKnots and openKnot go further from there, each waiting for its destination and for list
 * rows. The view helpers all run inside scenario.onActivity, so they need an open call to have set
 * scenario first.
 */
package io.peldelin.fishbox.presentation.screen.useful

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.presentation.main.MainActivity

/** Starts the app past onboarding and walks the Useful tab's screens. */
abstract class UsefulAppTest : AppTest() {

    /**
     * Set by openUseful; any helper used before it throws UninitializedPropertyAccessException.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    fun openUseful(premium: Boolean = false) {
        // These writes come before launchMain, so the app already sees onboarding as finished, and
        // with premium set the premium flag as well, when it starts.
        await {
            koin<AppDataStorage>().putOnBoardingFinished(true)
            if (premium) koin<BranchIsPremiumStorage>().putBranchPremium()
        }
        scenario = launchMain()
        // The app is expected to start on the map tab, from which the Useful tab is reached.
        scenario.waitForDestination(R.id.mapFragment)
        click(R.id.useful_nav)
        scenario.waitForDestination(R.id.usefulFragment)
    }

    fun openKnots() {
        openUseful()
        click(R.id.knotsCard)
        scenario.waitForDestination(R.id.knotCategoriesFragment)
        waitUntil { titles(R.id.categoryRecycler).isNotEmpty() }
    }

    /** Opens the category [category] and there the knot [knot]. */
    fun openKnot(category: String, knot: String) {
        openKnots()
        clickRow(R.id.categoryRecycler, category)
        scenario.waitForDestination(R.id.knotCategoryContentFragment)
        waitUntil { titles(R.id.contentRecycler).isNotEmpty() }
        clickRow(R.id.contentRecycler, knot)
        scenario.waitForDestination(R.id.knotDescriptionFragment)
    }

    fun <T : View> view(id: Int): T {
        var view: T? = null
        scenario.onActivity { view = it.findViewById(id) }
        // Throws NullPointerException when the id is not in the current layout; titles and the
        // rebuilt-screen test catch this to wait for a screen.
        return view!!
    }

    fun click(id: Int) = scenario.onActivity { it.findViewById<View>(id).performClick() }

    /** The card titles of the list [recyclerId], top down; none while the screen is not yet shown. */
    fun titles(recyclerId: Int): List<String> =
        runCatching { view<ViewGroup>(recyclerId) }.getOrNull()?.children.orEmpty().map { it.findViewById<TextView>(R.id.cardTitle).text.toString() }.toList()

    fun clickRow(recyclerId: Int, title: String) {
        // first throws NoSuchElementException when no row in view has that title.
        view<ViewGroup>(recyclerId).children.first { it.findViewById<TextView>(R.id.cardTitle).text == title }.performClick()
    }

    /**
     * Goes through the back dispatcher, so the back callbacks registered with it run as for a real
     * back press.
     */
    fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
}
