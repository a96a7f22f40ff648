/*
 * Converts speeds among miles per hour, metres per second and kilometres per hour. Each constant
 * overrides the two conversions away from itself, and the third call returns the input unchanged.
 */
package io.peldelin.fishbox.data.model.units.enums

enum class SpeedUnit {
    MI_H {
        override fun toKmH(value: Double): Double = value / MI_PER_KM
        override fun toMS(value: Double): Double = value / MPH_PER_MS
    },
    M_S {
        override fun toKmH(value: Double): Double = value * KMH_PER_MS
        override fun toMiH(value: Double): Double = value * MPH_PER_MS
    },
    KM_H {
        // Example: 36 km/h divided by 3.6 gives 10 m/s, and M_S.toMiH(10) gives 22.3694 mi/h.
        override fun toMS(value: Double): Double = value / KMH_PER_MS
        override fun toMiH(value: Double): Double = value * MI_PER_KM
    };

    open fun toKmH(value: Double): Double = value
    open fun toMS(value: Double): Double = value
    open fun toMiH(value: Double): Double = value

    companion object {
        private const val MPH_PER_MS = 2.23694
        private const val MI_PER_KM = 0.621371
        private const val KMH_PER_MS = 3.6
    }
}
