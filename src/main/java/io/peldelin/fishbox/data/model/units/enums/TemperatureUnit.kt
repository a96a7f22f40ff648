/*
 * Converts temperatures between Fahrenheit and Celsius with scale 1.8 and offset 32. Same-unit
 * calls return the input.
 */
package io.peldelin.fishbox.data.model.units.enums

enum class TemperatureUnit {
    F {
        // Example: F.toCelsius(212) computes (212 - 32) / 1.8, which gives 100.
        override fun toCelsius(value: Double): Double = (value - FAHRENHEIT_OFFSET) / FAHRENHEIT_SCALE
    },
    C {
        override fun toFahrenheit(value: Double): Double = value * FAHRENHEIT_SCALE + FAHRENHEIT_OFFSET
    };

    open fun toCelsius(value: Double): Double = value
    open fun toFahrenheit(value: Double): Double = value

    companion object {
        private const val FAHRENHEIT_SCALE = 1.8
        private const val FAHRENHEIT_OFFSET = 32
    }
}
