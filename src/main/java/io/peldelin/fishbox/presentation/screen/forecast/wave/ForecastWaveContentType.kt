/*
 * Distinguishes three kinds of wave content: wave, swell and wind wave.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave

enum class ForecastWaveContentType {
    WAVE,
    SWELL,
    WIND_WAVE
}
