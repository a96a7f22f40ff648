/*
 * Maps the device density to the name of the nearest standard bucket, from mdpi to xxxhdpi, so
 * densities outside that range land on an end bucket.
 */
package io.peldelin.fishbox.ext

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.abs

fun DisplayMetrics.getDensityQualifier(resource: Resources): String {
    val densityQualifiers = listOf<Int>(
        DisplayMetrics.DENSITY_MEDIUM,
        DisplayMetrics.DENSITY_HIGH,
        DisplayMetrics.DENSITY_XHIGH,
        DisplayMetrics.DENSITY_XXHIGH,
        DisplayMetrics.DENSITY_XXXHIGH
    )

    val currentDensity: Int = resource.displayMetrics.densityDpi
    var currentDensityIndex = 0
    var lowestDiff = abs(currentDensity - densityQualifiers[0])

    for ((index, density) in densityQualifiers.withIndex()) {
        val diff = currentDensity - density
        // The strict comparison keeps the lower bucket on a tie: 400 dpi is 80 away from both 320
        // and 480, so it stays xhdpi.
        if (abs(diff) < lowestDiff) {
            currentDensityIndex = index
            lowestDiff = abs(diff)
        }
    }
    // xxhdpi is reached through the else branch, e.g. 420 dpi is nearest to 480.
    return when (densityQualifiers[currentDensityIndex]) {
        DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        DisplayMetrics.DENSITY_HIGH -> "hdpi"
        DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
        else -> "xxhdpi"
    }
}
