/*
 * Keeps a premium flag that is false until subscriptionChanged sets it, and exposes it read-only
 * as a StateFlow that collectors observe.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForecastBillingHandler {

    private val _isPremium = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> get() = _isPremium

    fun subscriptionChanged(isPremium: Boolean) {
        _isPremium.value = isPremium
    }
}
