/*
 * Names the direction of the tide; it can only be falling or rising.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.model

enum class TideState {
    FALLING,
    RISING
}
