/*
 * Drives the my-places bottom sheet over a map seeded with saved places. openSheet opens the sheet
 * and waits until it shows one temperature label per place, and row picks a list child by
 * position. The tests check three things. First, the rows' name order and the forecast arguments a
 * row passes. Second, the two-step delete, where cancel and confirm are checked against the
 * saved-places gateway and the map's markers. Third, that stopping and resuming the activity
 * leaves a single add-place button.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.presentation.dialog.deleteplace.DeletePlaceDialog
import io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm.DeletePlaceConfirmDialog
import io.peldelin.fishbox.presentation.main.MainActivity
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.MyPlacesWithForecastFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The my-places sheet: saved places with their current temperature, their forecasts, deleting. */
class MyPlacesTest : MapAppTest() {

    /**
     * Each place has its own name and coordinates, and the tests expect those coordinates back as
     * LatLng values in navigation arguments and marker lookups.
     */
    private val lake = DbUserPlace("a", "Home lake", 51.55, -0.3)
    private val bend = DbUserPlace("b", "River bend", 51.45, -0.1)

    /**
     * Loaded rows are counted through texts matching a temperature such as "12°C" or "-3°F".
     * places must equal the number of saved places, or the wait never ends.
     */
    private fun ActivityScenario<MainActivity>.openSheet(places: Int = 2): View {
        click(R.id.myPlacesForecastButton)
        val sheet = screen<MyPlacesWithForecastFragment>()
        waitUntil { sheet.texts().count { Regex("""-?\d+°[CF]""").matches(it) } == places }
        return sheet
    }

    /**
     * getChildAt indexes the RecyclerView's laid-out children, so index 0 is the first attached
     * row, not adapter position 0.
     */
    private fun View.row(index: Int): View = findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)

    @Test
    fun sheetListsSavedPlacesWithTemperaturesAndARowOpensItsForecast() {
        val scenario = openMap(places = listOf(bend, lake))
        val sheet = scenario.openSheet()
        // The places were seeded as bend then lake, so the lake-first order comes from the sheet
        // itself. Filtering to the two names ignores every other text on screen.
        assertEquals(listOf("Home lake", "River bend"), sheet.texts().filter { it == lake.name || it == bend.name })

        // Row 1 is River bend in that order, which is why its name and coordinates are expected in
        // the arguments.
        scenario.onActivity { sheet.row(1).performClick() }
        scenario.waitForDestination(R.id.forecastContainerFragment)
        scenario.onActivity {
            val args = it.navController().currentBackStackEntry!!.arguments!!
            assertEquals("River bend", args.getString("waterwayName"))
            assertEquals(LatLng(51.45, -0.1), args.getParcelable<LatLng>("latlng"))
        }
    }

    @Test
    fun deleteAsksTwiceCancelKeepsThePlaceAndEachConfirmRemovesItsPin() {
        val scenario = openMap(places = listOf(bend, lake))
        val map = scenario.googleMap()
        val sheet = scenario.openSheet()
        fun delete(answer: Int) {
            // Each call opens the menu of row 0, so the two confirms below delete Home lake first
            // and then River bend.
            scenario.onActivity { sheet.row(0).findViewById<View>(R.id.menu).performClick() }
            val ask = scenario.screen<DeletePlaceDialog>()
            scenario.onActivity { ask.click(R.id.dialogDeleteButton) }
            val confirm = scenario.screen<DeletePlaceConfirmDialog>()
            scenario.onActivity { confirm.click(answer) }
            scenario.waitForDestination(R.id.myPlacesBottomSheetFragment)
        }
        delete(R.id.buttonCancelDelete)
        // After cancel, both seeded places must still be stored.
        assertEquals(2, await { koin<GetSavedPlacesGateway>().getAllSavedPlaces() }.size)

        delete(R.id.buttonConfirmDelete)
        // Both the sheet text and the map marker at Home lake's coordinates must be gone before
        // the stored list is read.
        waitUntil { sheet.texts().contains("Home lake").not() && map.markerAt(LatLng(51.55, -0.3)) == null }
        assertEquals(listOf("River bend"), await { koin<GetSavedPlacesGateway>().getAllSavedPlaces() }.map { it.name })

        // A second place deleted in the same session leaves the map too.
        delete(R.id.buttonConfirmDelete)
        waitUntil { map.markerAt(LatLng(51.45, -0.1)) == null }
    }

    @Test
    fun theSheetKeepsOneAddButtonWhenTheAppComesBack() {
        val scenario = openMap(places = listOf(lake))
        val sheet = scenario.openSheet(places = 1)
        // Dropping to CREATED and back to RESUMED stops and restarts the activity and its
        // fragments, so start-time setup runs a second time.
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        val buttons = ArrayList<View>()
        // findViewsWithText collects every view in the window whose text contains the add-place
        // label. A repeated button would make the count 2.
        sheet.rootView.findViewsWithText(buttons, app.getString(R.string.my_places_forecast_add_new_place), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, buttons.size)
    }
}
