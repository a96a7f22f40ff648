/*
 * Watches fragments as they start and tells the visibility handler whether the started fragment's
 * exact class is among the screens that show the bottom bar.
 */
package io.peldelin.fishbox.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class HideBottomBarLifecycleCallback(
    private val bottomNavigationViewVisibilityHandler: BottomNavigationViewVisibilityHandler,
    private val ignoreFragments: List<Class<out Fragment>>,
    private vararg val screenWithBottomNavView: Class<out Fragment>
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)
        // Ignored classes leave the current visibility as it is. Matching uses exact classes, so a
        // subclass of a listed screen does not match.
        if (ignoreFragments.contains(fragment::class.java)) return
        bottomNavigationViewVisibilityHandler.update(screenWithBottomNavView.contains(fragment::class.java))
    }
}
