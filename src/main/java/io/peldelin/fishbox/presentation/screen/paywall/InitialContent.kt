/*
 * Lists the paywall content choices carried in navigation arguments; GET_FISHING_SPOTS is their
 * default.
 */
package io.peldelin.fishbox.presentation.screen.paywall

enum class InitialContent {
    GET_FISHING_SPOTS, FISHING_FORECAST, GET_DETAILED_WEATHER_FORECAST, GET_TIDES_TIMES
}
