/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager2 through FragmentStateAdapter.
 * The item count is the list size, and createFragment hands back the list's own instance at that
 * position.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaywallAdapter(
    list: List<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {

    private val fragmentList = list

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
