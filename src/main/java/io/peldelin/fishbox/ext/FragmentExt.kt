package io.peldelin.fishbox.ext

import androidx.fragment.app.Fragment

fun Fragment.doWhenAdded(action: () -> Unit) {
    // When the fragment is not attached, the action is dropped, not deferred.
    if (isAdded) {
        action.invoke()
    }
}
