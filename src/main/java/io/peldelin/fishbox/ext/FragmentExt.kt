package io.peldelin.fishbox.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

private const val RESULT_REQUEST_KEY = "io.peldelin.fishbox.resultRequestKey"

fun Fragment.doWhenAdded(action: () -> Unit) {
    // When the fragment is not attached, the action is dropped, not deferred.
    if (isAdded) {
        action.invoke()
    }
}

/**
 * Navigates and calls onResult whenever the destination reports setResultOk. The request key rides
 * along in the destination's arguments, so a result reaches this caller whatever the back stack
 * looks like when it is set; it is delivered once this fragment is started.
 */
fun Fragment.navigateWithResult(directions: NavDirections, onResult: (Bundle) -> Unit = {}) {
    val requestKey = "$RESULT_REQUEST_KEY:${javaClass.name}@${System.identityHashCode(this)}"
    parentFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
        onResult(result)
    }
    val arguments = directions.arguments.apply { putString(RESULT_REQUEST_KEY, requestKey) }
    findNavController().navigate(directions.actionId, arguments)
}

/** Reports a result to the fragment that opened this one with navigateWithResult, if any. */
fun Fragment.setResultOk(result: Bundle = Bundle()) {
    val requestKey = arguments?.getString(RESULT_REQUEST_KEY) ?: return
    parentFragmentManager.setFragmentResult(requestKey, result)
}
