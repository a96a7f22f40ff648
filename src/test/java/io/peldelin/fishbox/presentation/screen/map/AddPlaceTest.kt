/*
 * Picks a place on the add-place map without naming it, saves it and checks the stored name and
 * coordinates, then goes up and checks that the main map is centred on that place.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Adding a place on the map: the picker, the default name, its forecast and the way back. */
class AddPlaceTest : MapAppTest() {

    @Test
    fun aPickedPlaceWithoutANameIsSavedUnderTheNextDefaultNameAndItsForecastLeadsBackToTheMap() {
        // One saved "Place 1" makes the expected default name "Place 2".
        val scenario = openMap(places = listOf(DbUserPlace("a", "Place 1", 51.0, 0.0)))
        // The device location's first fix moves the camera: it comes before the user goes on.
        scenario.locatedMap()
        scenario.click(R.id.addMapPlace)
        val screen = scenario.screen<AddNewPlaceFragment>()
        val picker = scenario.googleMap(R.id.mapView)
        // Moving the picker's camera is how the place gets picked. The coordinate line must show
        // it as degrees, minutes and seconds.
        val picked = LatLng(51.4575, -0.3125)
        scenario.onActivity { picker.moveCamera(CameraUpdateFactory.newLatLngZoom(picked, 12f)) }
        // A longitude between -1 and 0 keeps its sign.
        waitUntil { screen.findViewById<TextView>(R.id.textCoordinatesData).text.toString() == "N51°27'27\" E-0°18'45\"" }

        // Saved without typing a name, so the default name applies, and saving opens the new
        // place's forecast.
        scenario.onActivity { screen.click(R.id.buttonSave) }
        scenario.waitForDestination(R.id.forecastContainerFragment)
        // The last saved place is taken to be the one just added.
        val saved = await { koin<GetSavedPlacesGateway>().getAllSavedPlaces() }.last()
        assertEquals(listOf("Place 2", picked), listOf(saved.name, LatLng(saved.latitude, saved.longitude)))

        scenario.onActivity { activity ->
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().first().performClick()
        }
        scenario.waitForDestination(R.id.mapFragment)
        // After going up, the main map's camera must be centred on the picked place.
        waitUntil { scenario.googleMap().cameraPosition.target == picked }
    }
}
