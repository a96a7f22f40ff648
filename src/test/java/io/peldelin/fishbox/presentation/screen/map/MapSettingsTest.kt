/*
 * Opens map settings from the map, flips the type and the layer switches, and checks both the
 * stored settings and, after going back, the live map type. It also checks that a non-premium user
 * who taps the secret-spots switch goes to the paywall and can return to the settings.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.GoogleMap
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.presentation.screen.map.mapsettings.MapSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Map settings: the map type and the three layers. */
class MapSettingsTest : MapAppTest() {

    @Test
    fun settingsChangeTheMapTypeAndTheLayers() {
        val scenario = openMap(premium = true)
        scenario.click(R.id.mapSettings)
        val settings = scenario.screen<MapSettingsFragment>()
        // All four clicks run in one main-thread block, before any stored value is checked.
        scenario.onActivity {
            settings.click(R.id.mapHybrid)
            settings.click(R.id.secretSpotsSwitchListener)
            settings.click(R.id.placesSwitch)
            settings.click(R.id.waterwaysSwitch)
        }
        val storage = koin<MapSettingsDataStorage>()
        // Storage is polled, because the writes may land after the clicks return.
        waitUntil { await { storage.getMapType() == MapType.HYBRID && !storage.getMapWaterways() } }
        // One click each leaves secret spots and my places reading false.
        assertEquals(listOf(false, false), await { listOf(storage.getMapSecretSpots(), storage.getMapMyPlaces()) })

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.waitForDestination(R.id.mapFragment)
        val map = scenario.googleMap()
        // Back on the map, the stored hybrid type must reach the GoogleMap.
        waitUntil { map.mapType == GoogleMap.MAP_TYPE_HYBRID }
    }

    @Test
    fun secretSpotsSwitchSendsANonPremiumUserToThePaywallWhoseCloseAreaReturnsToSettings() {
        val scenario = openMap()
        scenario.click(R.id.mapSettings)
        val settings = scenario.screen<MapSettingsFragment>()
        scenario.onActivity { settings.click(R.id.secretSpotsSwitchListener) }
        scenario.waitForDestination(R.id.paywallFragment)
        // The switch sends a non-premium user to the paywall, and the stored secret-spots value
        // stays true.
        assertEquals(true, await { koin<MapSettingsDataStorage>().getMapSecretSpots() })
        // The click is retried until the close view exists. While it is missing, findViewById
        // gives null and the click throws, which runCatching absorbs.
        waitUntil { runCatching { scenario.click(R.id.closeClickListener) }.isSuccess }
        scenario.waitForDestination(R.id.mapSettingsFragment)
        waitUntil { true }
        scenario.onActivity { assertEquals(R.id.mapSettingsFragment, it.navController().currentDestination?.id) }
    }
}
