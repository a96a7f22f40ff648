/*
 * Picks one image link from a JsonKnotImage by reading the property named by the device's density
 * qualifier through readInstanceProperty.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import android.content.res.Resources
import io.peldelin.fishbox.data.json.model.JsonKnotImage
import io.peldelin.fishbox.ext.getDensityQualifier
import io.peldelin.fishbox.ext.readInstanceProperty

/**
 * Returns the link to the image based on device's density
 *
 */
class JsonKnotImageToString(private val resources: Resources) {
    fun map(item: JsonKnotImage): String {
        val displayMetrics = resources.displayMetrics
        val qualifier = displayMetrics.getDensityQualifier(resources)

        // Any exception from the lookup prints its stack trace and falls back to the xxhdpi link
        // instead of reaching the caller.
        return runCatching {
            readInstanceProperty<String>(item, qualifier)
        }.fold(
            onSuccess = { it },
            onFailure = {
                it.printStackTrace()
                item.xxhdpi
            }
        )
    }
}
