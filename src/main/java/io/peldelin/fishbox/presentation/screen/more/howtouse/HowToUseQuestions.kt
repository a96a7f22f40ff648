/*
 * Names the questions the how-to-use screen can expand; opening SUBSCRIPTION triggers analytics.
 */
package io.peldelin.fishbox.presentation.screen.more.howtouse

enum class HowToUseQuestions {
    MAP,
    DATA_PRIVATE,
    ADD_SPOTS,
    FISHING_FORECAST,
    WEATHER_UPDATED,
    SUBSCRIPTION
}
