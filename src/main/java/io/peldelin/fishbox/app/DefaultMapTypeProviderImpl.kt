/*
 * Supplies a fixed default, always MapType.STANDART, to users of DefaultMapTypeProvider.
 */
package io.peldelin.fishbox.app

import io.peldelin.fishbox.data.mapsettings.DefaultMapTypeProvider
import io.peldelin.fishbox.data.model.MapType

class DefaultMapTypeProviderImpl : DefaultMapTypeProvider {
    override fun getDefaultMapType(): MapType {
        return MapType.STANDART
    }
}
