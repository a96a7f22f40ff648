/*
 * Walks the waterway search opened from the map toolbar's search action. The screen first lists
 * nearby waterways with a distance label, and typing switches it to search results. Tapping a
 * result navigates to the forecast with that waterway's name and coordinates. After going back,
 * the screen shown must still react to new input.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.map.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Waterway search from the map's toolbar, and a found waterway's forecast. */
class SearchTest : MapAppTest() {

    @Test
    fun searchListsNearbyWaterwaysFindsByNameAndOpensAForecast() {
        val scenario = openMap()
        // performIdentifierAction runs the menu item's action directly, without tapping a drawn
        // toolbar view.
        scenario.onActivity { it.findViewById<MaterialToolbar>(R.id.mapToolBar).menu.performIdentifierAction(R.id.map_search, 0) }
        scenario.waitForDestination(R.id.searchFragment)
        var search = scenario.screen<SearchFragment>()
        waitUntil { search.texts().containsAll(listOf("Nearby waterways", "River Thames")) }
        // A whole or decimal distance such as "3 km" or "12.5 km" must be among the texts.
        assertTrue(search.texts().any { Regex("""\d+(\.\d+)? km""").matches(it) })

        scenario.onActivity { search.findViewById<EditText>(R.id.searchEditText).setText("Loch") }
        waitUntil { search.texts().containsAll(listOf("Search results", "Loch Ness")) }
        scenario.onActivity { search.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick() }
        scenario.waitForDestination(R.id.forecastContainerFragment)
        scenario.onActivity {
            val args = it.navController().currentBackStackEntry!!.arguments!!
            assertEquals("Loch Ness", args.getString("waterwayName"))
            assertEquals(LatLng(57.3, -4.45), args.getParcelable<LatLng>("latlng"))
        }

        // Back on the search screen, it still answers typing.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.searchFragment)
        // The fragment is looked up again after going back, so the later calls act on the screen
        // now shown rather than the one held before.
        search = scenario.screen<SearchFragment>()
        scenario.onActivity { search.findViewById<EditText>(R.id.searchEditText).setText("Nowhere water") }
        waitUntil { search.texts().contains("No waterways found") }
    }
}
