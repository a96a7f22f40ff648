/*
 * Checks the rules under the Map tab: default place names and how they sort, the
 * degree-minute-second coordinate format, and a failed forecast load in the My places sheet. The
 * first two call the provider, sorter and formatter directly. The last goes through the launched
 * map.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.presentation.map.CoordinatesFormatter
import io.peldelin.fishbox.presentation.model.Place
import io.peldelin.fishbox.presentation.screen.map.addplace.DefaultPlaceNameProvider
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.MyPlacesWithForecastFragment
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.sorter.MyPlacesWithForecastSorter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The rules under the Map tab's jobs: default names and their order, coordinates, a failed forecast. */
class MapRulesTest : MapAppTest() {

    @Test
    fun defaultNamesTakeTheFreeNumberAndSortAfterFreeNamesByNumber() {
        // The taken default numbers are 1, 3 and 10, and the expected next default is "Place 4".
        val names = listOf("Place 1", "Place 3", "Lake", "Place 10", "Bay")
        await { names.forEach { koin<AddSavedPlacesGateway>().addNewPlace(DbUserPlace(name = it, latitude = 0.0, longitude = 0.0)) } }
        assertEquals("Place 4", await { DefaultPlaceNameProvider(app, koin()).getDefaultPlaceName() })

        // Free names such as "Bay" and "Lake" sort alphabetically first. Default names follow by
        // number, so 10 comes after 3 rather than after 1 as text would put it.
        val sorted = MyPlacesWithForecastSorter(app).sort(names.map { MyPlacesForecastListItem(Place(it, it, 0.0, 0.0), null) })
        assertEquals(listOf("Bay", "Lake", "Place 1", "Place 3", "Place 10"), sorted.map { it.place.name })
    }

    @Test
    fun coordinatesKeepTheirSignAndCarryRoundedSeconds() {
        val formatter = CoordinatesFormatter()
        // -0.5 gives N-0°30'0", keeping its minus sign even though the whole degree is 0. -33.25
        // gives 33°15'0".
        assertEquals("N-0°30'0\" E-33°15'0\"", formatter.format(LatLng(-0.5, -33.25)))
        // -10.99999999 is 59.99996 seconds short of 11°, so the seconds round up into a whole
        // degree: N-11°0'0". 9.99999999 likewise gives E10°0'0".
        assertEquals("N-11°0'0\" E10°0'0\"", formatter.format(LatLng(-10.99999999, 9.99999999)))
    }

    @Test
    fun aFailedForecastLeavesThePlacesListedWithoutTemperatures() {
        // "Nowhere" has latitude 95, beyond the ±90 range, and the test expects the loading-error
        // toast.
        val scenario = openMap(places = listOf(DbUserPlace("a", "Home lake", 51.55, -0.3), DbUserPlace("b", "Nowhere", 95.0, 0.0)))
        scenario.click(R.id.myPlacesForecastButton)
        val sheet = scenario.screen<MyPlacesWithForecastFragment>()
        waitUntil { ShadowToast.showedToast(app.getString(R.string.my_places_forecast_forecast_loading_error)) }
        // Blank texts are dropped, and only the sheet title and the place names remain, with no
        // temperature text.
        assertEquals(listOf("My places", "Home lake", "Nowhere"), sheet.texts().filter { it.isNotBlank() })
    }
}
