/*
 * Converts heights between metres and feet by 3.28084 feet per metre. A call to a constant's own
 * unit returns the input unchanged.
 */
package io.peldelin.fishbox.data.model.units.enums

enum class HeightUnit {
    M {
        override fun toFeet(value: Double): Double = value * FEET_PER_METER
    },
    FT {
        override fun toMeters(value: Double): Double = value / FEET_PER_METER
    };

    /**
     * Example: M.toFeet(2.0) gives 6.56168, and FT.toMeters(6.56168) gives 2.0.
     */
    open fun toFeet(value: Double): Double = value
    open fun toMeters(value: Double): Double = value

    companion object {
        private const val FEET_PER_METER = 3.28084
    }
}
