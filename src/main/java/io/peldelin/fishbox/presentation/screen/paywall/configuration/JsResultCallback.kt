/*
 * Resumes a suspended coroutine from the evaluator's callback: a result resumes it with the
 * string, and an error resumes it with a RuntimeException.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration

import com.evgenii.jsevaluator.interfaces.JsCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class JsResultCallback(
    private val continuation: Continuation<String>
) : JsCallback {
    override fun onResult(value: String?) {
        continuation.resume(value!!)
    }

    override fun onError(errorMessage: String?) {
        continuation.resumeWithException(RuntimeException())
    }
}
