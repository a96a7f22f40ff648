/*
 * Converts precipitation rates between inches per hour and millimetres per hour at 25.4 mm per
 * inch. Same-unit calls return the input.
 */
package io.peldelin.fishbox.data.model.units.enums

enum class PrecipitationUnit {
    INCHES_HOUR {
        override fun toMmPerHour(value: Double): Double = value * MM_PER_INCH
    },
    MM_HOUR {
        override fun toInchesPerHour(value: Double): Double = value / MM_PER_INCH
    };

    /**
     * Example: INCHES_HOUR.toMmPerHour(0.5) gives 12.7.
     */
    open fun toInchesPerHour(value: Double): Double = value
    open fun toMmPerHour(value: Double): Double = value

    companion object {
        private const val MM_PER_INCH = 25.4
    }
}
