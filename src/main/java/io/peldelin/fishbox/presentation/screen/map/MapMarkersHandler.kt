/*
 * Keeps the markers on a Google map in step with three lists of places. Each list has its own icon
 * and its own pair of maps: one from place id to marker and one from marker to place. Each add
 * call compares the list it is given with the id map on the main thread. It removes markers whose
 * ids are missing and adds markers for new ids, so callers must pass the whole current list, not
 * only the additions. Clicks swap a marker's icon between its normal and selected drawable, and
 * getMapPlace turns a marker back into its place. After destroy cancels the scope, later add calls
 * no longer run.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.map.BitmapDescriptorFromVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MapMarkersHandler(
    private val context: Context,
    private val bitmapDescriptor: BitmapDescriptorFromVector,
) {
    /**
     * Id-keyed maps let a new list be compared with the shown markers by id alone. Each maps to
     * the same Marker objects as its reverse map below, so both maps of a category must change
     * together.
     */
    private val idToWaterwayMarker = mutableMapOf<String, Marker>()
    private val idToMyPlaceMarker = mutableMapOf<String, Marker>()
    private val idToSecretSpotMarker = mutableMapOf<String, Marker>()

    /**
     * Reverse maps tell which category a marker belongs to and which place it shows. They are used
     * by clicks and by getMapPlace.
     */
    private val markerToWaterwayPlace = mutableMapOf<Marker, MapPlace>()
    private val markerToSavedPlacePlace = mutableMapOf<Marker, MapPlace>()
    private val markerToSecretSpotPlace = mutableMapOf<Marker, MapPlace>()

    /**
     * Its Default dispatcher is overridden by each launch. It is kept so destroy can cancel
     * pending updates.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    fun addNewSecretSpots(newSecretPlaces: List<MapPlace>, googleMap: GoogleMap) {
        processNewMarkers(
            newSecretPlaces,
            googleMap,
            idToSecretSpotMarker,
            markerToSecretSpotPlace,
            R.drawable.ic_secret_spots
        )
    }

    fun addNewWaterways(newWaterwaysPlaces: List<MapPlace>, googleMap: GoogleMap) {
        processNewMarkers(
            newWaterwaysPlaces,
            googleMap,
            idToWaterwayMarker,
            markerToWaterwayPlace,
            R.drawable.ic_waterways
        )
    }

    fun addNewMyPlaces(newMyPlaces: List<MapPlace>, googleMap: GoogleMap) {
        processNewMarkers(
            newMyPlaces,
            googleMap,
            idToMyPlaceMarker,
            markerToSavedPlacePlace,
            R.drawable.ic_my_place
        )

    }

    /**
     * Runs at once on the caller's thread, not through the scope.
     */
    fun removeAllMarkers() {
        removeMarkers(markerToWaterwayPlace, idToWaterwayMarker)
        removeMarkers(markerToSecretSpotPlace, idToSecretSpotMarker)
        removeMarkers(markerToSavedPlacePlace, idToMyPlaceMarker)
    }

    /**
     * A marker gets a new icon only in the category whose map holds it. A marker this handler
     * never added is left unchanged.
     */
    fun processMarkerClick(marker: Marker, isActive: Boolean) {
        if (isActive) {
            setMarkerIconIfFromList(
                markerToSavedPlacePlace,
                marker,
                R.drawable.ic_my_places_selected
            )
            setMarkerIconIfFromList(markerToWaterwayPlace, marker, R.drawable.ic_waterway_selected)
            setMarkerIconIfFromList(
                markerToSecretSpotPlace,
                marker,
                R.drawable.ic_secret_spots_selected
            )
        } else {
            setMarkerIconIfFromList(markerToSavedPlacePlace, marker, R.drawable.ic_my_place)
            setMarkerIconIfFromList(markerToWaterwayPlace, marker, R.drawable.ic_waterways)
            setMarkerIconIfFromList(markerToSecretSpotPlace, marker, R.drawable.ic_secret_spots)
        }
    }

    /**
     * Returns null for a marker not added here or already removed.
     */
    fun getMapPlace(marker: Marker): MapPlace? {
        return when {
            markerToWaterwayPlace.containsKey(marker) -> markerToWaterwayPlace[marker]!!
            markerToSecretSpotPlace.containsKey(marker) -> markerToSecretSpotPlace[marker]!!
            markerToSavedPlacePlace.containsKey(marker) -> markerToSavedPlacePlace[marker]!!
            else -> null
        }
    }

    fun destroy() {
        coroutineScope.cancel()
    }

    private fun processNewMarkers(
        newPlaces: List<MapPlace>,
        googleMap: GoogleMap,
        idToMarker: MutableMap<String, Marker>,
        markersMap: MutableMap<Marker, MapPlace>,
        iconId: Int
    ) {
        // The diff and the map changes both run on the main thread, so the maps are never read
        // while another call changes them.
        coroutineScope.launch(Dispatchers.Main) {
            val listNew = mutableListOf<MapPlace>()
            val ids = mutableSetOf<String>()

            // A place whose id already has a marker keeps its old marker and stored MapPlace, even
            // if its name or coordinates changed. Example: the id map holds A and B and the new
            // list is A and C. Then listNew is [C] and ids is {A, C}.
            newPlaces.forEach { place ->
                ids.add(place.id)

                if (!idToMarker.containsKey(place.id)) {
                    listNew.add(place)
                }
            }

            // Stale entries are collected first because removing from idToMarker while iterating
            // it would throw ConcurrentModificationException. In the example, toDelete is {B}.
            val toDelete = mutableMapOf<String, Marker>()
            idToMarker.forEach { (id, marker) ->
                if (!ids.contains(id)) {
                    toDelete[id] = marker
                }
            }

            toDelete.forEach { (id, marker) ->
                idToMarker.remove(id)
                markersMap.remove(marker)
                // Takes the marker off the map as well as out of both maps.
                marker.remove()
            }

            toDelete.clear()

            listNew.forEach { place ->
                val marker = googleMap.addMarker(
                    MarkerOptions().position(place.coordinates)
                        .icon(bitmapDescriptor.create(context, iconId))
                )

                // addMarker may return null. The place is then not recorded and counts as new on
                // the next call.
                marker?.run {
                    markersMap[marker] = place
                    idToMarker[place.id] = marker
                }
            }

        }

    }

    private fun removeMarkers(
        markersMap: MutableMap<Marker, MapPlace>,
        idToMarker: MutableMap<String, Marker>
    ) {
        // The id map drives removal, and it is cleared only after the loop so it is not changed
        // while it is iterated.
        idToMarker.forEach { (_, marker) ->
            markersMap.remove(marker)
            marker.remove()
        }

        idToMarker.clear()
    }

    private fun setMarkerIconIfFromList(
        markers: Map<Marker, MapPlace>,
        marker: Marker,
        iconId: Int
    ) {
        if (markers.containsKey(marker)) {
            // Builds a fresh descriptor from the vector drawable on each call.
            marker.setIcon(bitmapDescriptor.create(context, iconId))
        }
    }
}
