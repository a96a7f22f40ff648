/*
 * Mutable holder of map state: an animation flag, two positions and a zoom that defaults to 14.
 */
package io.peldelin.fishbox.presentation.screen.map

import com.google.android.gms.maps.model.LatLng

data class MapProperties (
    var isAnimated: Boolean = false,
    var lastLatLng: LatLng? = null,
    var lastSavedPlace: LatLng? = null,
    var lastZoom: Float = 14f
)
