/*
 * Supplies the Map tab tests with a launched MainActivity on the map screen, plus helpers that
 * reach into the map, its markers and the shown fragments. openMap grants location permissions,
 * sets a device fix at HOME, writes the onboarding, premium and saved-place storage, then launches
 * and waits for mapFragment. That order matters because the storage is written before launch.
 * Marker helpers read private fields by reflection. Fragment lookups poll the NavHostFragment's
 * children until a fragment of the wanted type has a view. Clicks and text reads act on live views
 * and can run inside onActivity.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** The Map tab's tests: the app starts at the map with a device location near [HOME]. */
abstract class MapAppTest : AppTest() {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun openMap(premium: Boolean = false, places: List<DbUserPlace> = emptyList()): ActivityScenario<MainActivity> {
        // Both location permissions are granted before launch, along with the fix set next.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setDeviceLocation(HOME)
        await {
            // Onboarding is marked finished, so the launch is expected to reach mapFragment, which
            // is awaited below.
            koin<AppDataStorage>().putOnBoardingFinished(true)
            if (premium) koin<BranchIsPremiumStorage>().putBranchPremium()
            places.forEach { koin<AddSavedPlacesGateway>().addNewPlace(it) }
        }
        return launchMain().also { it.waitForDestination(R.id.mapFragment) }
    }

    /** The device's newest location fix, as the location services report it. */
    fun setDeviceLocation(position: LatLng) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply {
                // The fix gets the current clock time, and GPS_PROVIDER becomes the last known
                // location.
                latitude = position.latitude; longitude = position.longitude; time = System.currentTimeMillis()
            }
        )

    fun ActivityScenario<MainActivity>.googleMap(mapViewId: Int = R.id.map): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync hands the map over in a callback, so the result is polled until it arrives.
        onActivity { it.findViewById<MapView>(mapViewId).getMapAsync { m -> map = m } }
        waitUntil { map != null }
        return map!!
    }

    /** The map once the device location's first fix is on it: that fix moves the camera. */
    fun ActivityScenario<MainActivity>.locatedMap(): GoogleMap = googleMap().also { map -> waitUntil { map.markerAt(HOME) != null } }

    @Suppress("UNCHECKED_CAST")
    fun GoogleMap.markers(): List<Marker> =
        GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(this) as List<Marker>

    /**
     * LatLng equality is exact, so the position must match to the last digit.
     */
    fun GoogleMap.markerAt(position: LatLng): Marker? = markers().firstOrNull { it.position == position }

    /** The marker's icon width: selected icons are drawn larger than plain ones. */
    fun Marker.iconWidth(): Int {
        // Reflection follows two private fields: the marker's icon, then the descriptor's bitmap.
        val icon = Marker::class.java.getDeclaredField("icon").apply { isAccessible = true }.get(this)
        return (BitmapDescriptor::class.java.getDeclaredField("bitmap").apply { isAccessible = true }.get(icon) as Bitmap).width
    }

    /** The shown fragment of class [T] (screens and dialogs alike), once its view exists. */
    inline fun <reified T : Fragment> ActivityScenario<MainActivity>.fragment(): T {
        var fragment: T? = null
        // Each pass re-queries the NavHostFragment's child fragments and keeps the first of type T
        // whose view exists. Dialog fragments are found there too.
        waitUntil {
            onActivity {
                val host = it.supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment
                fragment = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { f -> f.view != null }
            }
            fragment != null
        }
        return fragment!!
    }

    inline fun <reified T : Fragment> ActivityScenario<MainActivity>.screen(): View = fragment<T>().requireView()

    /** Dismisses the shown dialog of class [T] with the back key, as the user does. */
    inline fun <reified T : DialogFragment> ActivityScenario<MainActivity>.backFromDialog() =
        fragment<T>().requireDialog().let { dialog -> onActivity { dialog.onBackPressed() } }

    /**
     * Searches below this view. The scenario version below searches the whole activity.
     */
    fun View.click(id: Int) = findViewById<View>(id).performClick()

    fun ActivityScenario<MainActivity>.click(id: Int) = onActivity { it.findViewById<View>(id).performClick() }

    /**
     * Walks the tree depth-first in child order. A hidden view adds nothing, and neither do its
     * children, because isShown is false for the whole subtree.
     */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    companion object {
        val HOME = LatLng(51.5, -0.12)
        val THAMES = LatLng(51.501, -0.122)
    }
}
