/*
 * Contract for a holder that exposes observable data and accepts new values.
 */
package io.peldelin.fishbox.presentation.handler

import androidx.lifecycle.LiveData

interface SimpleHandler<T> {
    val data: LiveData<T>
    fun update(value: T)
}
