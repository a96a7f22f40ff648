/*
 * Declares a single source of a MapType value and leaves the choice of value to implementations.
 */
package io.peldelin.fishbox.data.mapsettings

import io.peldelin.fishbox.data.model.MapType

interface DefaultMapTypeProvider {

    fun getDefaultMapType(): MapType
}
