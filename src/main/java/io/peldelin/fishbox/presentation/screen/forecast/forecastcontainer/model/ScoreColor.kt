/*
 * Three color values, in ordinal order GREEN, YELLOW, RED.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

enum class ScoreColor {
    GREEN,
    YELLOW,
    RED
}
