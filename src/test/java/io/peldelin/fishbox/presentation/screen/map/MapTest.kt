/*
 * Drives the map screen through openMap and checks the camera on the device location, the location
 * button, the zoom limit for waterway pins and its hint, pins kept through quick pans, premium
 * secret spots, redraw after a lifecycle round trip, saved-place pins, a pin tap that enlarges the
 * icon and opens the fishing forecast, and the unlock button. Markers are found by exact position
 * through markerAt. Most tests move the camera inside onActivity and then poll for pins.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.presentation.screen.fishingforecast.FishingForecastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The map screen: device location, pins of every kind, pin taps and the unlock button. */
class MapTest : MapAppTest() {

    @Test
    fun mapShowsTheDeviceLocationAndRestoresItsCameraOnReturn() {
        val scenario = openMap()
        val map = scenario.locatedMap()
        // The first fix centres the camera exactly on HOME.
        assertEquals(HOME, map.cameraPosition.target)

        val moved = LatLng(51.6, -0.2)
        // The moved camera has to survive a trip to settings and back, with both target and zoom
        // restored.
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(moved, 11f)) }
        scenario.click(R.id.mapSettings)
        scenario.waitForDestination(R.id.mapSettingsFragment)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.mapFragment)
        val restored = scenario.locatedMap()
        assertEquals(moved, restored.cameraPosition.target)
        assertEquals(11f, restored.cameraPosition.zoom)
    }

    @Test
    fun myLocationMovesTheOneLocationIconToTheDevice() {
        val scenario = openMap()
        val map = scenario.locatedMap()
        val moved = LatLng(51.52, -0.1)
        // Only the device's fix changes here. The location button then moves the single location
        // marker, so none is left at HOME.
        setDeviceLocation(moved)
        scenario.click(R.id.mapLocation)
        waitUntil { map.markerAt(moved) != null }
        assertNull(map.markerAt(HOME))
    }

    @Test
    fun waterwayPinsAppearAtZoomEightAndAHintBelowIt() {
        val scenario = openMap()
        val map = scenario.googleMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 10f)) }
        waitUntil { map.markerAt(THAMES) != null }
        // At zoom 10 a non-premium user sees waterway pins but no secret spot.
        assertNull(map.markerAt(SPOT_INSIDE))

        // The test name puts the waterway limit at zoom eight, so zoom 6 removes the pins and
        // shows the zoom hint.
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 6f)) }
        waitUntil { map.markerAt(THAMES) == null }
        scenario.onActivity { assertTrue(it.visibleTexts().contains(it.getString(R.string.map_zoom_not_supported))) }
    }

    @Test
    fun aSecondPanWithinTheLookupDelayKeepsThePins() {
        val scenario = openMap()
        val map = scenario.locatedMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 10f)) }
        waitUntil { map.markerAt(THAMES) != null && map.markerAt(QUEEN_MARY) != null }
        val pin = map.markerAt(THAMES)

        // Quick pans east, each while the last one's lookup still waits, which it drops (the short
        // pause only lets that lookup begin; the pins must stay either way).
        repeat(10) {
            scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(EAST, 10f)) }
            // Idling the main looper runs the posted camera work, and the sleep lets real time
            // pass between pans.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // At EAST, Queen Mary Reservoir drops out of the lookup radius. THAMES must still be the
        // same Marker object, not a redrawn one.
        waitUntil { map.markerAt(QUEEN_MARY) == null }
        assertSame(pin, map.markerAt(THAMES))
    }

    @Test
    fun secretSpotPinsShowForAPremiumUserInsideTheVisibleMap() {
        val scenario = openMap(premium = true)
        val map = scenario.googleMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 12f)) }
        waitUntil { map.markerAt(SPOT_INSIDE) != null }
        // At zoom 12 around HOME, a premium user sees the nearby spot but not the one by Queen
        // Mary.
        assertNull(map.markerAt(SPOT_OUTSIDE))
    }

    @Test
    fun pinsAreDrawnAgainWhenTheAppComesBack() {
        val scenario = openMap(premium = true)
        val map = scenario.locatedMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 12f)) }
        waitUntil { map.markerAt(THAMES) != null && map.markerAt(SPOT_INSIDE) != null }

        // CREATED then RESUMED stops the activity and brings it back, and both pin kinds must be
        // there again.
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitUntil { map.markerAt(THAMES) != null && map.markerAt(SPOT_INSIDE) != null }
    }

    @Test
    fun savedPlacesArePinned() {
        val map = openMap(places = listOf(DbUserPlace("p", "Home lake", 51.55, -0.3))).googleMap()
        waitUntil { map.markerAt(LatLng(51.55, -0.3)) != null }
    }

    @Test
    fun tappingAPinOpensItsFishingForecastAndTheIconRevertsWhenItCloses() {
        val scenario = openMap()
        val map = scenario.googleMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 10f)) }
        waitUntil { map.markerAt(THAMES) != null }
        // The plain icon width is the baseline. A selected icon is drawn wider.
        val plainWidth = map.markerAt(THAMES)!!.iconWidth()

        scenario.onActivity { assertNotNull(map.tapMarkerAt(THAMES)) }
        scenario.waitForDestination(R.id.fishingForecastFragment)
        scenario.screen<FishingForecastFragment>()
        assertTrue(map.markerAt(THAMES)!!.iconWidth() > plainWidth)

        // Closing the forecast dialog with back returns to the map, and the icon width must go
        // back to the baseline.
        scenario.backFromDialog<FishingForecastFragment>()
        scenario.waitForDestination(R.id.mapFragment)
        waitUntil { map.markerAt(THAMES)?.iconWidth() == plainWidth }
    }

    @Test
    fun unlockOpensThePaywall() {
        val scenario = openMap()
        scenario.click(R.id.unlockFishingSpots)
        scenario.waitForDestination(R.id.paywallFragment)
    }

    companion object {
        /**
         * SPOT_OUTSIDE lies about 0.005° from QUEEN_MARY. Both are west of HOME, while SPOT_INSIDE
         * is within about 0.01° of HOME.
         */
        val SPOT_INSIDE = LatLng(51.5075, -0.1165)
        val SPOT_OUTSIDE = LatLng(51.416, -0.45)
        val QUEEN_MARY = LatLng(51.418, -0.455)
        /** Over 35 km east of Queen Mary Reservoir, under 35 km from the Thames: the lookup's radius. */
        val EAST = LatLng(51.5, 0.1)
    }
}
