/*
 * Unchecked exception with no message or cause, so callers can tell it apart only by its class.
 */
package io.peldelin.fishbox.exceptions.forecast

class ForecastForPlaceNotFoundException: RuntimeException()
