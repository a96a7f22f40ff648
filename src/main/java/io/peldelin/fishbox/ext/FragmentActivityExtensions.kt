/*
 * Finds a NavHostFragment by its container id in the activity's fragment manager and returns it or
 * its NavController; the cast throws if that id holds anything else or nothing.
 */
package io.peldelin.fishbox.ext

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun FragmentActivity.getAsNavHostFragmentFor(@IdRes fragmentId: Int): NavHostFragment {
    return supportFragmentManager.findFragmentById(fragmentId) as NavHostFragment
}

fun FragmentActivity.findNavControllerFor(@IdRes fragmentId: Int): NavController {
    return getAsNavHostFragmentFor(fragmentId).navController
}
