package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.presentation.screen.fishingforecast.FishingForecastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The map screen: device location, pins of every kind, pin taps and the unlock button. */
class MapTest : MapAppTest() {

    @Test
    fun mapShowsTheDeviceLocationAndRestoresItsCameraOnReturn() {
        val scenario = openMap()
        val map = scenario.googleMap()
        waitUntil { map.markerAt(HOME) != null }
        assertEquals(HOME, map.cameraPosition.target)

        val moved = LatLng(51.6, -0.2)
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(moved, 11f)) }
        scenario.click(R.id.mapSettings)
        scenario.waitForDestination(R.id.mapSettingsFragment)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.mapFragment)
        val restored = scenario.googleMap()
        waitUntil { restored.markerAt(HOME) != null }
        assertEquals(moved, restored.cameraPosition.target)
        assertEquals(11f, restored.cameraPosition.zoom)
    }

    @Test
    fun waterwayPinsAppearAtZoomEightAndAHintBelowIt() {
        val scenario = openMap()
        val map = scenario.googleMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 10f)) }
        waitUntil { map.markerAt(THAMES) != null }
        assertNull(map.markerAt(SPOT_INSIDE))

        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 6f)) }
        waitUntil { map.markerAt(THAMES) == null }
        scenario.onActivity { assertTrue(it.visibleTexts().contains(it.getString(R.string.map_zoom_not_supported))) }
    }

    @Test
    fun secretSpotPinsShowForAPremiumUserInsideTheVisibleMap() {
        val scenario = openMap(premium = true)
        val map = scenario.googleMap()
        scenario.onActivity { map.moveCamera(CameraUpdateFactory.newLatLngZoom(HOME, 12f)) }
        waitUntil { map.markerAt(SPOT_INSIDE) != null }
        assertNull(map.markerAt(SPOT_OUTSIDE))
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
        val plainWidth = map.markerAt(THAMES)!!.iconWidth()

        scenario.onActivity { assertNotNull(map.tapMarkerAt(THAMES)) }
        scenario.waitForDestination(R.id.fishingForecastFragment)
        scenario.screen<FishingForecastFragment>()
        assertTrue(map.markerAt(THAMES)!!.iconWidth() > plainWidth)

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
        val SPOT_INSIDE = LatLng(51.5075, -0.1165)
        val SPOT_OUTSIDE = LatLng(51.416, -0.45)
    }
}
