/*
 * Backs a ViewPager2 with a fragment list the caller builds; the adapter creates no fragments of
 * its own.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the given fragment instances, in list order.
 */
class KnotDescriptionAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * An empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
