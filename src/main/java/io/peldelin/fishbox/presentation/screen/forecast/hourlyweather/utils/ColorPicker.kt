/*
 * Maps one forecast reading to a string key naming the band it falls in, with a separate function
 * for temperature, precipitation, pressure and wind speed. Each function is a single `when` over
 * ranges checked top to bottom, and any value not matched by a listed band lands in that
 * function's `else` key.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.utils

/**
 * Integer bands are inclusive at both ends, so 12 gives "temp10_14". Negative bands use `downTo`,
 * and `in` still matches every value between the two ends, so -3 gives "temp_1_5_". Values of 30
 * and above reach the `else` branch.
 */
fun temperatureColorString(temperature: Int): String = when (temperature) {
    in 0..5 -> "temp0_5"
    in 6..10 -> "temp6_10"
    in 11..14 -> "temp10_14"
    in 15..19 -> "temp15_19"
    in 20..24 -> "temp20_24"
    in 25..29 -> "temp25_29"
    in -1 downTo -5 -> "temp_1_5_"
    in -6 downTo -10 -> "temp_6_10_"
    in -11 downTo -14 -> "temp_10_14_"
    in -15 downTo -19 -> "temp_15_19_"
    in -20 downTo -24 -> "temp_20_24_"
    in -25 downTo -29 -> "temp_25_29_"
    in -30 downTo -100 -> "temp_30_"
    else -> "temp30"
}

/**
 * Bands include their lower bound and stop short of the next band's start: 0.6 gives "mm06_09",
 * 3.59 gives "mm30_35", and 3.6 or more gives "mm36".
 */
fun precipitationColorString(precipitation: Double): String =
    when (precipitation) {
        in 0.0..<0.1 -> "mm0"
        in 0.1..<0.6 -> "mm01_05"
        in 0.6..<1.0 -> "mm06_09"
        in 1.0..<1.6 -> "mm10_15"
        in 1.6..<2.0 -> "mm16_19"
        in 2.0..<2.5 -> "mm20_24"
        in 2.5..<3.0 -> "mm25_29"
        in 3.0..<3.6 -> "mm30_35"
        else -> "mm36"
    }

/**
 * Bands are inclusive integer ranges with no gaps from 0 to 1024, so 1015 gives "hPa1014_1016" and
 * 1024 gives "hPa1021_1024". Any pressure of 1025 or more falls through to "hPa1025".
 */
fun pressureColorString(pressure: Int): String =
    when (pressure) {
        in 0..988 -> "hPa0_988"
        in 989..992 -> "hPa989_992"
        in 993..996 -> "hPa993_996"
        in 997..1000 -> "hPa997_1000"
        in 1001..1005 -> "hPa1001_1005"
        in 1006..1009 -> "hPa1006_1009"
        in 1010..1013 -> "hPa1010_1013"
        in 1014..1016 -> "hPa1014_1016"
        in 1017..1020 -> "hPa1017_1020"
        in 1021..1024 -> "hPa1021_1024"
        else -> "hPa1025"
    }

/**
 * Each band stops short of the next band's start: 2.99 gives "windSpeed0_2", 3.0 gives
 * "windSpeed3_5", and 30.0 or more gives "windSpeed30".
 */
fun windSpeedColorString(windSpeed: Double): String =
    when (windSpeed) {
        in 0.0..<3.0 -> "windSpeed0_2"
        in 3.0..<6.0 -> "windSpeed3_5"
        in 6.0..<9.0 -> "windSpeed6_8"
        in 9.0..<13.0 -> "windSpeed9_12"
        in 13.0..<16.0 -> "windSpeed13_15"
        in 16.0..<20.0 -> "windSpeed16_19"
        in 20.0..<25.0 -> "windSpeed20_24"
        in 25.0..<30.0 -> "windSpeed25_29"
        else -> "windSpeed30"
    }
