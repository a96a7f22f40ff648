/*
 * Selects which hourly forecast field TableDataHelper extracts and how it averages that field.
 */
package io.peldelin.fishbox.presentation.forecast

enum class ForecastQuantity { WIND_DIRECTION, WIND_SPEED, TEMPERATURE, PRESSURE, HUMIDITY }
