/*
 * The three kinds of place a map marker can show.
 */
package io.peldelin.fishbox.presentation.screen.map

enum class MapPlaceType {
    WATERWAY, SAVED_PLACE, SECRET_SPOT
}
