/*
 * Declares an empty class with no members, state or behavior.
 */
package io.peldelin.fishbox.data.api.model.forecast

class `ApiCurrentWeather$$ExternalSyntheticBackport0`
