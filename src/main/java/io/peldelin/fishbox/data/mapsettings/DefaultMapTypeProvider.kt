package io.peldelin.fishbox.data.mapsettings

import io.peldelin.fishbox.data.model.MapType

interface DefaultMapTypeProvider {

    /**
     * A val in an interface may be a fixed value or a getter computed on each read.
     */
    val defaultMapType: MapType
}
