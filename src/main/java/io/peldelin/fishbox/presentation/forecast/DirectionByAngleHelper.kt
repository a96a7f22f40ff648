/*
 * Converts a wind bearing in degrees into one of sixteen compass-point labels, each covering 22.5
 * degrees centred on its point.
 */
package io.peldelin.fishbox.presentation.forecast

class DirectionByAngleHelper {

    /**
     * Ranges are closed and checked top to bottom, so a shared boundary such as 11.25 gets the
     * earlier label, N; anything outside 0..360, including NaN, also gives N.
     */
    fun getCorrespondString(angle: Double): String = when (angle) {
        in 0.00..11.25 -> "N"
        in 11.25..33.75 -> "NNE"
        in 33.75..56.25 -> "NE"
        in 56.25..78.75 -> "ENE"
        in 78.75..101.25 -> "E"
        in 101.25..123.75 -> "ESE"
        in 123.75..146.25 -> "SE"
        in 146.25..168.75 -> "SSE"
        in 168.75..191.25 -> "S"
        in 191.25..213.75 -> "SSW"
        in 213.75..236.25 -> "SW"
        in 236.25..258.75 -> "WSW"
        in 258.75..281.25 -> "W"
        in 281.25..303.75 -> "WNW"
        in 303.75..326.25 -> "NW"
        in 326.25..348.75 -> "NNW"
        in 348.75..360.00 -> "N"
        else -> "N"
    }
}
