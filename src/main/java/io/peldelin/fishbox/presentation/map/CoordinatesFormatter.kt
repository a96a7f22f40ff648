package io.peldelin.fishbox.presentation.map

import com.google.android.gms.maps.model.LatLng
import kotlin.math.absoluteValue

class CoordinatesFormatter{
    fun format(coordinate: LatLng): String {
        val latitude = coordinate.latitude
        val longitude = coordinate.longitude

        val northSouth = format(latitude)
        val eastWest = format(longitude)

        return "N$northSouth E$eastWest"
    }

    /**
     * Example: 10.25 becomes 10°15'0"; seconds are rounded, minutes are truncated.
     */
    private fun format(coordinate: Double): String {
        // The parts are worked out on the absolute value and the sign is put in front, so -0.5
        // keeps its sign ("-0°30'0\"").
        val sign = if (coordinate < 0) "-" else ""
        val absolute = coordinate.absoluteValue
        val decimalPart = absolute % 1
        var integerPart = (absolute - decimalPart).toInt()
        var decimalPartInMinutes = (decimalPart * 60).toInt()
        // The remainder below one whole minute, in degrees, times 3600 gives seconds; rint can
        // round this up to 60.
        var decimalPartInSeconds = Math.rint(absolute % (1.0 / 60.0) * 60 * 60).toInt()

        // Carry rounded-up seconds into minutes, and minutes into degrees
        if (decimalPartInSeconds == 60) {
            decimalPartInMinutes++
            decimalPartInSeconds = 0
            if (decimalPartInMinutes == 60) {
                integerPart++
                decimalPartInMinutes = 0
            }
        }

        return "$sign$integerPart°$decimalPartInMinutes'$decimalPartInSeconds\""
    }
}
