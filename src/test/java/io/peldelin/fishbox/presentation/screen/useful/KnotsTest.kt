/*
 * Exercises the knots screens: the four categories, the Favorites row and one-time tip that a
 * favorite brings, a category's knot list, and search with its recently viewed history. Each test
 * starts from openKnots or openKnot of UsefulAppTest and reads the lists through titles, which
 * sees only the rows in the layout.
 */
package io.peldelin.fishbox.presentation.screen.useful

import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.TipsDataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class KnotsTest : UsefulAppTest() {

    /**
     * The category order expected while no knot is a favorite; a favorite adds a Favorites row
     * ahead of these.
     */
    private val categories = listOf("Beginner knots", "Terminal connections", "Line to line", "Loops")

    /**
     * Sets the text on the main thread; the search screen is expected to react to the text change
     * alone, with no submit.
     */
    private fun search(query: String) = scenario.onActivity { it.findViewById<EditText>(R.id.searchEditText).setText(query) }

    @Test
    fun theCategoriesComeFromTheKnotsFile() {
        openKnots()
        assertEquals(categories, titles(R.id.categoryRecycler))
        // With no favorites the tip stays hidden.
        assertFalse(view<View>(R.id.tipContainer).isShown)
    }

    @Test
    fun aFavoriteComesOnTopWithTheTipShownOnce() {
        openKnot("Terminal connections", "Palomar knot")
        click(R.id.favorite)
        back()
        back()
        scenario.waitForDestination(R.id.knotCategoriesFragment)
        // After one knot is made a favorite, Favorites heads the list and the tip appears.
        waitUntil { titles(R.id.categoryRecycler) == listOf("Favorites") + categories }
        waitUntil { view<View>(R.id.tipContainer).isShown }
        click(R.id.tipOkButton)
        waitUntil { !view<View>(R.id.tipContainer).isShown }
        // Pressing OK is expected to store that the tip was shown, which keeps it hidden on later
        // visits.
        assertTrue(await { koin<TipsDataStorage>().getKnotsTipShown() })

        clickRow(R.id.categoryRecycler, "Favorites")
        waitUntil { titles(R.id.contentRecycler) == listOf("Palomar knot") }
        back()
        scenario.waitForDestination(R.id.knotCategoriesFragment)
        waitUntil { titles(R.id.categoryRecycler).isNotEmpty() }
        // Favorites is still listed, yet the tip stays hidden because it was dismissed once.
        assertFalse(view<View>(R.id.tipContainer).isShown)
    }

    @Test
    fun aCategoryListsItsKnots() {
        openKnots()
        clickRow(R.id.categoryRecycler, "Terminal connections")
        waitUntil { titles(R.id.contentRecycler) == listOf("Improved clinch knot", "Palomar knot") }
        assertEquals("Terminal connections", view<com.google.android.material.appbar.MaterialToolbar>(R.id.knotsToolBar).title)
    }

    @Test
    fun searchFiltersByTitleAndKeepsTheChosenKnotsInTheHistory() {
        openKnots()
        click(R.id.knot_search)
        scenario.waitForDestination(R.id.knotSearchFragment)
        assertEquals(emptyList<String>(), titles(R.id.contentRecycler))

        search("p")
        // The expected order puts the two titles that start with "p" before the one that only
        // contains it.
        waitUntil { titles(R.id.contentRecycler) == listOf("Palomar knot", "Perfection loop", "Improved clinch knot") }
        assertEquals("Search results", view<TextView>(R.id.searchTitle).text)
        search("zzz")
        // A query with no match shows the not-found layer and leaves the list empty.
        waitUntil { view<View>(R.id.notFoundLayer).isShown }
        assertEquals(emptyList<String>(), titles(R.id.contentRecycler))

        search("loop")
        waitUntil { titles(R.id.contentRecycler) == listOf("Perfection loop") }
        clickRow(R.id.contentRecycler, "Perfection loop")
        scenario.waitForDestination(R.id.knotDescriptionFragment)
        back()
        back()
        scenario.waitForDestination(R.id.knotCategoriesFragment)
        click(R.id.knot_search)
        scenario.waitForDestination(R.id.knotSearchFragment)
        // Opening a knot from the search results puts it in the history, which the search screen
        // lists before any query is typed.
        waitUntil { titles(R.id.contentRecycler) == listOf("Perfection loop") }
        assertEquals("Recently viewed", view<TextView>(R.id.searchTitle).text)

        // Clearing the query brings the history back.
        search("p")
        // Three results, as for the first "p" search, show the query is in effect before it is
        // cleared.
        waitUntil { titles(R.id.contentRecycler).size == 3 }
        search("")
        waitUntil { titles(R.id.contentRecycler) == listOf("Perfection loop") }
        assertEquals("Recently viewed", view<TextView>(R.id.searchTitle).text)
    }
}
