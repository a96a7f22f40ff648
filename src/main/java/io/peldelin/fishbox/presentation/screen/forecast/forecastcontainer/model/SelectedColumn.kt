/*
 * Four column values; the ordinal order starts with NIGHT, unlike Score's morning-first fields.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

enum class SelectedColumn {
    NIGHT_COLUMN,
    MORNING_COLUMN,
    AFTERNOON_COLUMN,
    EVENING_COLUMN
}
