package io.peldelin.fishbox.presentation.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * Holder for the GoogleMap instance.
 *
 * Obtaining of the actual instance is done using the "callback queue",
 * to which you can add a callback and get
 * the instance instantly if it's available or later once ready.
 *
 * **IMPORTANT**
 * The map instance is tied to its MapView instance.
 * Before reusing a GoogleMapHolder with a different MapView,
 * reset it with reset() and obtain the instance again with withGoogleMap().
 */
class GoogleMapHolder {

    var googleMap: GoogleMap? = null
    var callBackQueue: MutableList<(GoogleMap) -> Unit> = mutableListOf()
    var isWaitingForMap = false

    /**
     * Obtains the instance of GoogleMap in the MapView provided,
     * which must be the same MapView every time when reusing this instance of GoogleMapHolder.
     */
    fun withGoogleMap(
      mapView: MapView,
      onMapReady: (GoogleMap) -> Unit
    ) {
        // Once a map is held, the callback runs immediately on the calling thread and is never
        // queued.
        if (googleMap != null) {
            onMapReady.invoke(googleMap!!)
        } else {
            callBackQueue.add(onMapReady)
            // The queue collects every callback added before the map arrives.
            mapView.getMapAsync {
                // The map is assigned before the queued callbacks run, so a callback that calls
                // withGoogleMap again is invoked directly instead of being added to the list being
                // iterated.
                googleMap = it
                callBackQueue.forEach { it.invoke(googleMap!!) }
                isWaitingForMap = false
                // The queue is cleared only after every callback has received the map.
                callBackQueue.clear()
            }
            isWaitingForMap = true
        }
    }

    /**
     * Resets an instance of GoogleMapHolder, setting the map to null,
     * emptying the callback queue and setting up isWaitingForMap to false.
     * This must be done when starting to reuse this instance with a different MapView instance.
     */
    fun reset() {
        googleMap = null
        callBackQueue.clear()
        isWaitingForMap = false
    }
}
